/*
 * Splits the scan into a sign step and a recognise step on top of OcrScanViewModel, remembering
 * for each upload key the request it was signed with. requestFileSign must run first for a key.
 * recognizeRequest looks the key up and, with no match, replies with code -3 without calling the
 * model. The map is a ConcurrentHashMap, so signs and lookups from different threads need no
 * further locking.
 */
package com.selnetix.xiaoyu.ocr

import android.app.Activity
import app.common.AppUtils
import com.selnetix.xiaoyu.common.network.BaseResponse
import com.selnetix.xiaoyu.data.FileSignRsp
import com.selnetix.xiaoyu.data.OcrResultRsp
import com.selnetix.xiaoyu.data.OcrResultTextRect
import java.util.concurrent.ConcurrentHashMap

/*
 * The server steps of OcrScanActivity, handed on to OcrScanViewModel: its photo is signed as the
 * model signs a scan (by the record id), and recognised as the model recognises a scan of that
 * scene and record; the sign's upload key finds the scan it was signed for.
 */
private val signedScans = ConcurrentHashMap<String, OcrScanRequest>()

suspend fun requestFileSign(recordId: String, scene: String): BaseResponse<FileSignRsp> {
    val request = OcrScanRequest(scene, recordId, null, Int.MAX_VALUE, null, null)
    val reply = OcrScanViewModel().signFile(request)
    // Only a sign that returned data is remembered; after a failed sign, recognising that key gets
    // the -3 reply.
    reply.data?.let { signedScans[it.oss_key] = request }
    return reply
}

@Suppress("UNCHECKED_CAST")
suspend fun FileSignRsp.recognizeRequest(): BaseResponse<OcrResultRsp> {
    val request = signedScans[oss_key] ?: return BaseResponse(-3, msg = "图片签名异常")
    val scan = OcrScanViewModel().buildScanResult(listOf(this), request)
    // A failed scan passes the model's code and message on unchanged.
    val result = scan.data ?: return BaseResponse(scan.code, msg = scan.message)
    return BaseResponse(
        data = OcrResultRsp(
            result.textRects as List<OcrResultTextRect>?,
            result.list as List<OcrResultTextRect>?,
            result.title,
            result.content,
            result.composition,
        )
    )
}

/** A failed step of the scan: its message, or that the photo could not be read, so the user may confirm again. */
fun showFailure(message: String?, activity: Activity) {
    if (!activity.isFinishing) {
        AppUtils.showMessage(message ?: "识别失败，请重试")
    }
}
