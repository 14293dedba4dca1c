/*
 * Turns recorded practice audio into WAV files and sends recorded files under the practice_record
 * folder to the server, deleting each local file once its send succeeds. uploadRecordFile routes a
 * RecordFileInfo by its category to one of four senders. Each sender first gets a sign response
 * through runRequest, then passes the file and the signed URL to downloadFile, making up to four
 * attempts with growing delays. removeFileAfterDelay converts and sends a single fresh recording,
 * while scheduleCleanup walks the whole folder at most once per nextCleanupTime window and then
 * runs PracticeRecordCleaner. Both paths share nextCleanupTime, and chat fragments of one session
 * share a weakly held sign response in recordCache.
 */
package app.practice.upload

import app.events.AppHost
import utils.FileUtils
import app.crop.util.Logger2
import app.util.closeQuietly
import com.selnetix.xiaoyu.data.AudioSignReq
import com.selnetix.xiaoyu.data.ChatSignReq
import com.selnetix.xiaoyu.data.ChatSignRsp
import com.selnetix.xiaoyu.data.FileSignRsp
import com.selnetix.xiaoyu.data.ImageSignReq
import com.selnetix.xiaoyu.data.VideoSignReq
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * A process-wide singleton, so recordCache, nextCleanupTime and currentRecordId are shared by
 * every caller and every launched coroutine.
 */
object PracticeRecordUploader {

    /**
     * Sign responses keyed by sessionId. The weak reference lets a response be collected, after
     * which the next chat fragment of that session requests a new one.
     */
    private val recordCache = ConcurrentHashMap<String, WeakReference<ChatSignRsp>>()

    // Earliest time at which the next automatic check may run
    val nextCleanupTime = AtomicLong()

    /**
     * Holds the recordId most recently passed to getRecordDir, and stays empty until that is first
     * called.
     */
    var currentRecordId: String = ""

    /**
     * Wraps raw mono 16-bit 16 kHz PCM in a 44-byte WAV header and copies the samples after it. It
     * returns the new file and deletes the PCM source, or returns null if the source is missing,
     * too short or the copy throws.
     */
    suspend fun convertPcmToWav(pcmFile: File): File? {
        if (!pcmFile.exists()) return null
        // At 32000 bytes per second (see byteRate), 160 bytes is 5 ms of audio, so such fragments
        // are deleted instead of converted.
        if (pcmFile.length() < 160) {
            pcmFile.delete()
            return null
        }
        // The WAV file sits next to the source, with each ".pcm" in the name replaced.
        val wavFileName = pcmFile.name.replace(".pcm", ".wav")
        val wavFile = File(pcmFile.parent, wavFileName)
        if (wavFile.exists()) {
            wavFile.delete()
        }
        // Only the file creation is moved to the IO dispatcher; the copy below runs in the
        // caller's context.
        withContext(Dispatchers.IO) {
            wavFile.createNewFile()
        }
        return run {
            var fileInput: FileInputStream? = null
            var output: FileOutputStream? = null
            try {
                val channels = 1
                val audioRate = 16000
                val bitsPerSample = 16
                fileInput = FileInputStream(pcmFile)
                val fileSize = fileInput.channel.size()
                // 16 × 16000 × 1 = 256000 bits per second, so byteRate is 32000. With fileSize
                // 32000, chunkSize is 32036. Each multi-byte field is written low byte first,
                // truncated to 32 bits.
                val bits = bitsPerSample * audioRate * channels
                val byteRate = bits / 8L
                output = FileOutputStream(wavFile)
                // RIFF chunk size is the file length minus 8: 44-byte header + data - 8 = data +
                // 36.
                val chunkSize = fileSize + 36
                // 44-byte RIFF/WAVE header for mono 16-bit PCM at 16 kHz
                val wavHeader = byteArrayOf(
                    'R'.code.toByte(),
                    'I'.code.toByte(),
                    'F'.code.toByte(),
                    'F'.code.toByte(),
                    chunkSize.toByte(),
                    (chunkSize shr 8).toByte(),
                    (chunkSize shr 16).toByte(),
                    (chunkSize shr 24).toByte(),
                    'W'.code.toByte(),
                    'A'.code.toByte(),
                    'V'.code.toByte(),
                    'E'.code.toByte(),

                    'f'.code.toByte(),
                    'm'.code.toByte(),
                    't'.code.toByte(),
                    ' '.code.toByte(),

                    16,
                    0,
                    0,
                    0,

                    1,
                    0,
                    channels.toByte(),
                    0,

                    (audioRate).toByte(),
                    (audioRate shr 8).toByte(),
                    (audioRate shr 16).toByte(),
                    (audioRate shr 24).toByte(),

                    byteRate.toByte(),
                    (byteRate shr 8).toByte(),
                    (byteRate shr 16).toByte(),
                    (byteRate shr 24).toByte(),

                    (channels * bitsPerSample / 8).toByte(),
                    0,

                    bitsPerSample.toByte(),
                    0,

                    'd'.code.toByte(),
                    'a'.code.toByte(),
                    't'.code.toByte(),
                    'a'.code.toByte(),

                    fileSize.toByte(),
                    (fileSize shr 8).toByte(),
                    (fileSize shr 16).toByte(),
                    (fileSize shr 24).toByte()
                )
                // The header is written before any sample, since the data chunk must follow the 44
                // header bytes directly.
                output.write(wavHeader, 0, 44)
                val buffer = ByteArray(1024)
                // Copies in 1024-byte blocks until read returns -1, writing only the bytes
                // actually read.
                var size = fileInput.read(buffer)
                while (size != -1) {
                    output.write(buffer, 0, size)
                    size = fileInput.read(buffer)
                }
                output.flush()
                // The finally block still closes both streams before this value leaves run.
                return@run wavFile
            } catch (e: Exception) {
                Logger2.e("cover pcm to wav error==>$e")
                e.printStackTrace()
            } finally {
                fileInput.closeQuietly()
                output.closeQuietly()
            }
            // Reached only after an exception, so a partly written WAV is removed and null is
            // returned.
            wavFile.delete()
            return@run null
        }.also { wavFile ->
            if (wavFile != null) {
                // The PCM source is deleted only when a WAV was produced; a failed conversion
                // keeps it.
                pcmFile.delete()
            }
        }
    }

    /**
     * Dispatches one recorded file to its sender by category.
     */
    suspend fun uploadRecordFile(
        pathInfo: RecordFileInfo,
        fromAutoCheck: Boolean
    ) {
        if (pathInfo.isValid()) {
            when (pathInfo.category) {
                "asr_merged" -> {
                    uploadMergedAudio(pathInfo, fromAutoCheck)
                    return
                }

                "image" -> {
                    uploadImage(pathInfo, fromAutoCheck)
                    return
                }

                "video" -> {
                    uploadVideo(pathInfo, fromAutoCheck)
                    return
                }

                "asr_fragment", "tts_fragment" -> {
                    uploadChatRecord(pathInfo, fromAutoCheck)
                    return
                }
            }
        }
        // Reached for an invalid path or an unrecognised category, and the file is removed from
        // disk.
        pathInfo.file.delete()
    }

    /**
     * Example: stage 2, task 5, speakId "abc" gives "id_abc_stage_2_task_5.pcm".
     */
    @JvmStatic
    fun buildPcmFileName(stage: Int, task: Int, speakId: String): String {
        return "id_" + speakId + "_stage_" + stage + "_task_" + task + ".pcm"
    }

    /**
     * Starts a background scan of every file under practice_record, unless the scan window set in
     * nextCleanupTime has not passed yet.
     */
    @JvmStatic
    fun scheduleCleanup() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis < nextCleanupTime.get()) {
            return
        }
        // The window moves 600000 ms (ten minutes) ahead before launching, so calls within that
        // time return early.
        nextCleanupTime.set(System.currentTimeMillis() + 600000L)
        GlobalScope.launch(Dispatchers.IO) {
            val recordRoot = File("${AppHost.rootPath()}${File.separator}practice_record")
            // Files are sent one after another, since each uploadRecordFile call suspends until
            // its retries finish.
            recordRoot.walkTopDown().filter { it.isFile }.forEach { file ->
                uploadRecordFile(RecordFileInfo(file), true)
            }
            // then what is left: files still to send, and the folders emptied by the uploads
            PracticeRecordCleaner().cleanup()
        }
    }

    /**
     * Converts one PCM recording and sends the resulting WAV in the background. A null from the
     * conversion ends the coroutine without sending.
     */
    @JvmStatic
    fun removeFileAfterDelay(file: File) {
        // Moves the scan window ten minutes ahead, so a scheduleCleanup call in that time returns
        // at once instead of walking the folder.
        nextCleanupTime.set(System.currentTimeMillis() + 600000L)
        GlobalScope.launch(Dispatchers.IO) {
            val wavFile = convertPcmToWav(file) ?: return@launch
            uploadRecordFile(RecordFileInfo(wavFile), false)
        }
    }

    /**
     * Builds root/practice_record/recordId/subDir, creating it if needed, and records recordId in
     * currentRecordId as a side effect.
     */
    @JvmStatic
    fun getRecordDir(subDir: String?, recordId: String): File {
        currentRecordId = recordId
        val separator = File.separator
        // A null subDir is written into the path as the text "null".
        val file = File("${AppHost.rootPath()}${separator}practice_record$separator$recordId$separator$subDir")
        file.mkdirs()
        return file
    }

    /**
     * Returns a child of the record directory for the given name.
     */
    @JvmStatic
    fun getRecordFile(subDir: String?, recordId: String, name: String): File {
        val dir = getRecordDir(subDir, recordId)
        // getRecordDir already called mkdirs; this calls it again only if the directory is still
        // absent.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return FileUtils.getChildFile(dir, name)
    }

    /**
     * Sends one chat fragment, reusing the session's cached sign response when it is still held.
     */
    suspend fun uploadChatRecord(
        pathInfo: RecordFileInfo,
        fromAutoCheck: Boolean
    ) {
        if (!pathInfo.isValid()) {
            FileUtils.deleteFile(pathInfo.file)
            Logger2.i("uploadChatRecordFile is not valid==>fromAutoCheck=$fromAutoCheck;$pathInfo")
            return
        }
        val signData = ChatSignReq(pathInfo.folder, pathInfo.sessionId)
        var signRsp = null as ChatSignRsp?
        var count = 0
        var errorMsg: String? = null
        val maxCount = 3
        // count runs from 0 to 3, giving four attempts. The waits before attempts 2, 3 and 4 are
        // 3000, 6000 and 9000 ms.
        while (count <= maxCount) {
            if (count > 0) {
                val delayTime = count * 3000L
                delay(delayTime)
            }
            if (signRsp == null) {
                // The cache is checked only while no response is held locally, so a response
                // fetched in an earlier attempt is kept.
                val ref = recordCache[pathInfo.sessionId]
                signRsp = ref?.get()
            }
            if (signRsp == null) {
                val response = runRequest(false, ChatSignTask(signData))
                signRsp = response?.data
                errorMsg = response?.message ?: "sign fail"
                if (signRsp == null) {
                    count++
                    continue
                }
            }
            // The response is cached again on every attempt that has one, covering both fresh and
            // reused responses.
            recordCache[pathInfo.sessionId] = WeakReference(signRsp)
            // asr and tts fragments use different signed URLs. Any other category counts as sent
            // without a request and its file is deleted.
            val result = when (pathInfo.category) {
                "asr_fragment" -> downloadFile(
                    pathInfo.file,
                    signRsp.asr_url,
                    signData.content_type.toMediaTypeOrNull()
                )

                "tts_fragment" -> downloadFile(
                    pathInfo.file,
                    signRsp.tts_url,
                    signData.content_type.toMediaTypeOrNull()
                )

                else -> Result.success(pathInfo.file)
            }
            // Success deletes the fragment and stops. A failure keeps the sign response and
            // retries only the send.
            if (!result.isFailure) {
                FileUtils.deleteFile(pathInfo.file)
                break
            } else {
                errorMsg = result.exceptionOrNull()?.message ?: "upload fail"
                count++
            }
        }
        // count passes maxCount only when all four attempts failed, and the file is then left on
        // disk.
        if (count > maxCount) {
            Logger2.i("uploadChatRecordFile fail==>fromAutoCheck=$fromAutoCheck;errMsg=$errorMsg;$pathInfo")
        }
    }

    /**
     * Sends one image, getting a sign response once and retrying only what failed.
     */
    suspend fun uploadImage(
        pathInfo: RecordFileInfo,
        fromAutoCheck: Boolean
    ) {
        if (!pathInfo.isValid()) {
            FileUtils.deleteFile(pathInfo.file)
            Logger2.i("uploadImageFile is not valid==>fromAutoCheck=$fromAutoCheck;$pathInfo")
            return
        }
        val signData = ImageSignReq(pathInfo.folder)
        var signRsp = null as FileSignRsp?
        var count = 0
        var errorMsg: String? = null
        val maxCount = 3
        // Stays null if no sign response was ever obtained, which the final check treats as
        // failure.
        var result = null as Result<Any?>?
        while (count <= maxCount) {
            if (count > 0) {
                val delayTime = count * 3000L
                delay(delayTime)
            }
            if (signRsp == null) {
                val response = runRequest(false, ImageSignTask(signData))
                signRsp = response?.data
                errorMsg = response?.message ?: "sign fail"
                if (signRsp == null) {
                    count++
                    continue
                }
            }
            if (result == null || result.isFailure) {
                result = downloadFile(
                    pathInfo.file,
                    signRsp.url,
                    signData.content_type.toMediaTypeOrNull()
                )
            }
            if (!result.isFailure) {
                break
            } else {
                errorMsg = result.exceptionOrNull()?.message ?: "upload fail"
                count++
            }
        }
        // The file is deleted only after a successful send; otherwise it stays for a later scan.
        if (result == null || result.isFailure) {
            Logger2.i("uploadImageFile fail==>fromAutoCheck=$fromAutoCheck;errMsg=$errorMsg;$pathInfo")
        } else {
            FileUtils.deleteFile(pathInfo.file)
        }
    }

    /**
     * Sends one merged audio file, then reports it with a save request built from the same sign
     * data and sign response.
     */
    suspend fun uploadMergedAudio(
        pathInfo: RecordFileInfo,
        fromAutoCheck: Boolean
    ) {
        if (!pathInfo.isValid()) {
            FileUtils.deleteFile(pathInfo.file)
            Logger2.i("uploadMergedAudioFile is not valid==>fromAutoCheck=$fromAutoCheck;$pathInfo")
            return
        }
        // index and timestamp join folder in the sign request, so each merged segment is signed
        // separately.
        val signData = AudioSignReq(pathInfo.folder, pathInfo.index, pathInfo.timestamp)
        var signRsp = null as FileSignRsp?
        var count = 0
        var errorMsg: String? = null
        val maxCount = 3
        var result = null as Result<Any?>?
        while (count <= maxCount) {
            if (count > 0) {
                val delayTime = count * 3000L
                delay(delayTime)
            }
            if (signRsp == null) {
                val response = runRequest(false, AudioSignTask(signData))
                signRsp = response?.data
                errorMsg = response?.message ?: "sign fail"
                if (signRsp == null) {
                    count++
                    continue
                }
            }
            // An earlier successful upload is not repeated when only the state report failed
            if (result == null || result.isFailure) {
                result = downloadFile(
                    pathInfo.file,
                    signRsp.url,
                    signData.content_type.toMediaTypeOrNull()
                )
            }
            if (result.isFailure) {
                errorMsg = result.exceptionOrNull()?.message ?: "upload fail"
                count++
                continue
            }
            // Runs only after the send succeeded. A failure here costs an attempt but keeps
            // result, so the next attempt goes straight back to this request.
            val response = runRequest(false, AudioVoiceSaveTask(signData, signRsp))
            if (response?.isSuccess() == true) {
                // The local file is deleted only once the save request succeeds, so a failed
                // save can be retried by a later scan.
                FileUtils.deleteFile(pathInfo.file)
                break
            } else {
                errorMsg = response?.message ?: "post state fail"
                count++
            }
        }
        // Logged only when attempts ran out; the file stays on disk for the next scan.
        if (count > maxCount) {
            Logger2.i("uploadMergedAudioFile fail==>fromAutoCheck=$fromAutoCheck;errMsg=$errorMsg;$pathInfo")
        }
    }

    /**
     * Sends one video with the same sign-then-send retry flow as uploadImage, using a video sign
     * request.
     */
    suspend fun uploadVideo(
        pathInfo: RecordFileInfo,
        fromAutoCheck: Boolean
    ) {
        if (!pathInfo.isValid()) {
            FileUtils.deleteFile(pathInfo.file)
            Logger2.i("uploadVideoFile is not valid==>fromAutoCheck=$fromAutoCheck;$pathInfo")
            return
        }
        // Only the folder is signed, so the signed URL depends on it alone.
        val signData = VideoSignReq(pathInfo.folder)
        var signRsp = null as FileSignRsp?
        var count = 0
        var errorMsg: String? = null
        val maxCount = 3
        var result = null as Result<Any?>?
        while (count <= maxCount) {
            if (count > 0) {
                val delayTime = count * 3000L
                delay(delayTime)
            }
            if (signRsp == null) {
                val response = runRequest(false, VideoSignTask(signData))
                signRsp = response?.data
                errorMsg = response?.message ?: "sign fail"
                if (signRsp == null) {
                    count++
                    continue
                }
            }
            if (result == null || result.isFailure) {
                result = downloadFile(
                    pathInfo.file,
                    signRsp.url,
                    signData.content_type.toMediaTypeOrNull()
                )
            }
            if (!result.isFailure) {
                break
            } else {
                errorMsg = result.exceptionOrNull()?.message ?: "upload fail"
                count++
            }
        }
        if (result == null || result.isFailure) {
            Logger2.i("uploadVideoFile fail==>fromAutoCheck=$fromAutoCheck;errMsg=$errorMsg;$pathInfo")
        } else {
            FileUtils.deleteFile(pathInfo.file)
        }
    }

}
