/*
 * Saves a bitmap as JPEG, uploads it through the scan view model, parses the returned file sign
 * into URLs and emits the built scan result; each early failure calls emitError and returns.
 */
package app.ocr

import android.graphics.Bitmap

suspend fun ocrUploadTask(bitmap: Bitmap?, model: com.selnetix.xiaoyu.ocr.OcrScanViewModel, request: com.selnetix.xiaoyu.ocr.OcrScanRequest) {
    if (bitmap == null || bitmap.isRecycled) {
        model.emitError(-1, "读取图片信息失败")
        return
    }

    // Busy is set only after the bitmap check, so a null or recycled bitmap returns without
    // setting it.
    model.busyState.value = true

    val tempFile =
        com.selnetix.xiaoyu.common.util.FileUtils.getFile(
            model.tempDir,
            "ocr_upload.jpg"
        )

    if (!com.selnetix.xiaoyu.common.util.FileUtils.saveBitmap(
            bitmap,
            Bitmap.CompressFormat.JPEG,
            tempFile
        )
    ) {
        model.emitError(-1, "读取图片信息失败")
        return
    }

    val uploadResult = model.uploadFile(tempFile, request)
    val fileSign = uploadResult.data
    if (uploadResult.code < 0 || fileSign == null) {
        model.emitError(
            uploadResult.code,
            uploadResult.message ?: "服务异常，请稍后再试"
        )
        return
    }

    val scanResult = try {
        val scanUrls =
            com.selnetix.xiaoyu.common.util.FileUtils.parseFileList(fileSign)
        model.buildScanResult(scanUrls, request)
    } catch (ex: Exception) {
        // Parse or build failures become a BaseResponse with code -5 and the exception message,
        // emitted the same way as a success.
        com.selnetix.xiaoyu.common.network.BaseResponse(-5, null, ex.message)
    }
    model.emitResult(scanResult)
}
