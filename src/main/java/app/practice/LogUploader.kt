/*
 * Formats timestamps as Chinese date labels, keeps the app-version response in a ten-minute cache,
 * and packs and uploads log files. The upload lists a directory, skips names already uploaded, and
 * zips the rest into the cache directory. It then asks for a signed URL, sends the archive, and
 * deletes local files only after success. The version cache is two fields of this object, shared
 * by every caller.
 */
package app.practice

import app.account.AccountStore
import utils.FileUtils
import app.helper.parseMediaType
import app.net.requestApi
import app.net.uploadFile
import app.zip.ZipUtils
import com.bumptech.glide.d_2
import com.selnetix.xiaoyu.data.AppVersionRsp
import com.selnetix.xiaoyu.data.FileSignRsp
import com.selnetix.xiaoyu.data.LogSignReq
import java.io.File
import java.util.Calendar

/** 日志打包上传与版本信息缓存等工具方法。 */
object LogUploader {

    /**
     * Time of the last non-null version response; with cachedVersion it decides whether
     * fetchAppVersion may skip the request.
     */
    private var cacheTime = 0L
    private var cachedVersion: AppVersionRsp? = null

    @JvmStatic
    fun formatTime(timeMillis: Long, showTime: Boolean): String {
        // Zero or negative timestamps give an empty string.
        if (timeMillis <= 0L) return ""

        val now = Calendar.getInstance()
        val nowYear = now.get(Calendar.YEAR)
        val nowDayOfYear = now.get(Calendar.DAY_OF_YEAR)

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        val year = calendar.get(Calendar.YEAR)
        val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // Today and yesterday are detected only within the current year, by day-of-year; e.g. on 1
        // January a timestamp from 31 December of the previous year falls to the year-month-day
        // form. Calendar.MONTH counts from 0, hence the +1.
        val dateText = if (year == nowYear) {
            if (nowDayOfYear == dayOfYear) {
                "今天"
            } else if (nowDayOfYear == dayOfYear + 1) {
                "昨天"
            } else {
                "${calendar.get(Calendar.MONTH) + 1}月${calendar.get(Calendar.DAY_OF_MONTH)}日"
            }
        } else {
            "${year}年${calendar.get(Calendar.MONTH) + 1}月${calendar.get(Calendar.DAY_OF_MONTH)}日"
        }

        if (!showTime) return dateText

        val builder = StringBuilder(dateText)
        builder.append(" ")
        // Hour and minute are zero-padded, e.g. 9:05 today gives "今天 09:05".
        if (hour < 10) builder.append("0")
        builder.append(hour).append(":")
        if (minute < 10) builder.append("0")
        builder.append(minute)
        return builder.toString()
    }

    suspend fun fetchAppVersion(forceRefresh: Boolean): AppVersionRsp? {
        val cache = cachedVersion
        // A cached response younger than 600000 ms is returned even when forceRefresh is true; the
        // flag only reaches requestApi.
        if (cache != null && System.currentTimeMillis() - cacheTime < 600000L) {
            return cache
        }
        val rsp: AppVersionRsp? = requestApi(forceRefresh, AppVersionRequest(1))
        // Null responses are not cached, so the next call requests again.
        if (rsp != null) {
            cacheTime = System.currentTimeMillis()
            cachedVersion = rsp
        }
        return rsp
    }

    suspend fun uploadLogs(
        dir: File,
        uploadedFiles: Set<String>,
        projectNo: String?
    ): Result<Unit> {
        val files = ArrayList<File>()
        val list = dir.listFiles()
        if (list != null) {
            for (file in list) {
                val fileName = file.getName()
                // Any .zip in the directory is deleted rather than sent; other files are kept only
                // when their name is absent from uploadedFiles.
                if (fileName.endsWith(".zip")) {
                    file.delete()
                } else if (!uploadedFiles.contains(file.getName())) {
                    files.add(file)
                }
            }
        }

        // With nothing new to send, the call reports success without contacting the server.
        if (files.isEmpty()) return Result.success(Unit)

        val userNo = AccountStore.account?.userNo ?: 0
        // The archive name joins the user number (0 without an account), three d_2 fields and the
        // project number (empty when null) with underscores.
        val fileName = "${userNo}_${d_2.d}_${d_2.e}_${d_2.c}_${(projectNo ?: "")}"

        val zip = ZipUtils.zip(
            files.toTypedArray(),
            File(FileUtils.cacheDir(), "$fileName.zip").absolutePath
        )
        if (!zip.exists()) {
            return Result.failure(Throwable("Failed to zip file"))
        }

        val signReq = LogSignReq(fileName)
        val signResult: FileSignRsp? = requestApi(false, LogSignRequest(signReq))

        // The signed URL is the upload target; a null sign response leaves uploadResult null and
        // leads to the generic failure below.
        val uploadResult = if (signResult != null) {
            val url = signResult.url
            uploadFile(zip, url, parseMediaType(signReq.content_type))
        } else {
            null
        }

        // Local files are removed only after a successful upload; a delete error is printed and
        // the call still succeeds.
        if (uploadResult != null && uploadResult.isSuccess) {
            try {
                zip.delete()
                for (file in files) {
                    file.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return Result.success(Unit)
        }

        return Result.failure(uploadResult?.exceptionOrNull() ?: Throwable("Failed to upload file"))
    }

}
