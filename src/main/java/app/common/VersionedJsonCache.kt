/*
 * Keeps one JSON-backed value per file under the app's files directory, parsed with the given Type
 * and held in memory with the version it was loaded for. loadVersioned compares that version with
 * the response; on a mismatch downloadIfStale keeps the file if its MD5 or stored version pref
 * still matches, otherwise downloads and moves the new file into place, and readCachedJson then
 * reparses it. With no response it falls back to whatever getCachedValue can read from disk.
 */
package app.common

import app.events.AppHost
import com.selnetix.xiaoyu.data.ResVersionRsp
import java.io.File
import java.lang.reflect.Type
import kotlin.text.Charsets
import org.json.JSONException

internal class VersionedJsonCache(
    @JvmField val relativePath: String,
    private val type: Type,
) {
    private val cacheFile by lazy {
        File(AppHost.instance.filesDir(), relativePath)
    }

    private var cachedValue: Any? = null
    /**
     * Stays 0 until a versioned load succeeds, so the first versioned call always goes through
     * downloadIfStale even if getCachedValue already filled cachedValue.
     */
    private var cachedVersion = 0

    fun getCachedValue(): Any? {
        if (cachedValue == null) {
            cachedValue = readCachedJson(cacheFile)
        }
        return cachedValue
    }

    suspend fun loadVersioned(rsp: ResVersionRsp?, block: ((Result<Any?>) -> Unit)?) {
        if (rsp == null) {
            val result = getCachedValue()
            block?.invoke(if (result != null) Result.success(result) else Result.failure(Throwable("null")))
            return
        }
        if (cachedVersion <= 0 || cachedVersion != rsp.version || cachedValue == null) {
            val downloadResult = downloadIfStale(cacheFile, rsp)
            if (downloadResult.isFailure) {
                val exception = downloadResult.exceptionOrNull() ?: Throwable("unknow")
                block?.invoke(Result.failure(exception))
                return
            }

            downloadResult.onSuccess {
                val result = readCachedJson(cacheFile)
                // A parse that yields null keeps the old value and version, so the next call tries
                // again.
                if (result != null) {
                    cachedValue = result
                    cachedVersion = rsp.version
                }
                block?.invoke(
                    if (result != null) Result.success(result)
                    else Result.failure(JSONException("JSON parsing failed"))
                )
            }
        } else {
            // up to date: the value loaded before
            block?.invoke(Result.success(cachedValue))
        }
    }

    fun readCachedJson(file: File): Any? {
        // Files of zero or one byte count as missing.
        return if (!file.exists() || file.length() <= 1) null
        else {
            val parser = jsonParser()
            val text = file.reader(Charsets.UTF_8).use { it.readText() }
            parser.fromJson(text, type)
        }
    }

    suspend fun downloadIfStale(originPath: File, rsp: ResVersionRsp): Result<Any?> {
        if (originPath.exists() && originPath.length() > 1) {
            if (!rsp.md5.isNullOrEmpty()) {
                // An MD5 in the response takes precedence; the stored version pref is checked only
                // when the MD5 is empty.
                if (originPath.fileMd5() == rsp.md5) return Result.success(originPath)
            } else {
                if (rsp.version == AppUtils2.getPrefInt("version_${originPath.name}"))
                    return Result.success(originPath)
            }
        }

        val downloadPath = originPath.parent ?: AppHost.instance.cacheDir()
        val result = downloadFile(rsp.url, downloadPath, rsp.md5.orEmpty())
        result.onSuccess { value ->
            (value as File?)?.let {
                originPath.delete()
                it.renameTo(originPath)
                AppUtils2.putPref(rsp.version, "version_${originPath.name}")
            }
        }
        return result
    }
}
