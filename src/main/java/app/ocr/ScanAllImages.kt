/*
 * Uploads a batch of OCR images in parallel and turns the successful uploads into one scan result.
 * Each path becomes its own async task, which either compresses into a temp file first or, without
 * compression, may answer from the view model's upload cache. All tasks are awaited before any
 * result is judged. Only when every upload failed is an error emitted instead of a result.
 */
package app.ocr

import app.image.ImageCompressor
import utils.FileUtils
import com.selnetix.xiaoyu.common.network.BaseResponse
import com.selnetix.xiaoyu.data.FileSignRsp
import com.selnetix.xiaoyu.ocr.OcrScanRequest
import com.selnetix.xiaoyu.ocr.OcrScanViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.scanAllImages(
    viewModel: OcrScanViewModel,
    imagePaths: ArrayList<String>,
    request: OcrScanRequest,
    imageCompressionEnabled: Boolean
) {
    viewModel.busyState.value = true
    // The index keeps temp names apart so parallel compressions never share a file, e.g. path 0
    // goes to ocr_temp_0.jpg and path 1 to ocr_temp_1.jpg.
    val uploadTasks = imagePaths.mapIndexed { index, path ->
        async {
            // The upload cache is consulted only on the uncompressed branch; compressed images are
            // always uploaded again.
            val uploadPath = if (imageCompressionEnabled) {
                val tempFile = FileUtils.createFile(
                    viewModel.tempDir,
                    "ocr_temp_$index.jpg"
                )
                val compressed = ImageCompressor.compress(
                    path,
                    tempFile.absolutePath,
                    Int.MAX_VALUE,
                    Int.MAX_VALUE
                )
                // A compressed result of zero or below counts as failure: the task skips the
                // upload and returns a -2 response, which still feeds the error message below.
                if (compressed <= 0) {
                    return@async BaseResponse<FileSignRsp>(-2, null, "压缩图片异常")
                }
                tempFile.absolutePath
            } else {
                // Reuse an earlier upload of the same file
                viewModel.uploadCache[path]?.let {
                    return@async BaseResponse(0, it, null)
                }
                path
            }
            viewModel.uploadFile(File(uploadPath), request)
        }
    }
    val signRspList = uploadTasks.awaitAll()
    val payload = mutableListOf<FileSignRsp>()
    // Keeps the first non-empty error message of the failed uploads
    var errorMessage: String? = null
    // Successes are kept in input order. A failure's message is taken only while no non-empty one
    // is held, so a null first failure message is replaced by a later failure's "timeout", and a
    // third failure is then ignored.
    signRspList.forEach { item ->
        val signRsp = item.data
        if (item.isSuccess && signRsp != null) {
            payload.add(signRsp)
            return@forEach
        }
        if (!errorMessage.isNullOrEmpty()) {
            return@forEach
        }
        errorMessage = item.message
    }
    // Partial failure still goes on with the successful payloads. Only an all-failed or empty
    // batch emits -4, and the default text is used only when errorMessage is null.
    if (payload.isEmpty()) {
        val msg = errorMessage ?: "服务异常，请稍后再试"
        viewModel.emitError(-4, msg)
        return
    }
    // Any exception from building the result becomes a -5 response carrying its message, so
    // emitResult is reached on both paths.
    val scanResult = try {
        viewModel.buildScanResult(payload, request)
    } catch (err: Exception) {
        BaseResponse(-5, null, err.message)
    }
    viewModel.emitResult(scanResult)
}
