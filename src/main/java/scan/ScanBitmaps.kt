/*
 * Decodes a QR code from a Bitmap with ZXing, and passes scanned text on to ScanActivity.
 */
package scan

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.selnetix.xiaoyu.scan.ScanActivity

/**
 * The text of the QR code in this (already down-sampled) picture, decoded with ZXing; null when
 * there is no picture or no code in it.
 */
internal fun Bitmap?.compressBitmap(): String? {
    val bitmap = this ?: return null
    return try {
        // Needs one ARGB int per pixel; for example, a 640x480 picture takes 307200 entries, which
        // is why the picture is down-sampled first.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // Limiting the formats to QR_CODE and setting TRY_HARDER trade speed for a better chance
        // of finding a code, and the text is read as UTF-8.
        val hints = mapOf(
            DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
            DecodeHintType.TRY_HARDER to true,
            DecodeHintType.CHARACTER_SET to "utf-8",
        )
        MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints).text
    } catch (e: Exception) {
        null
    }
}

/** Hands the scanned text (null when nothing was read) to the scan screen, as ScanResultCoroutine's body does. */
internal fun AbsScanActivity.ScanResultCoroutine(scanContent: String?) {
    (this as ScanActivity).handleScanResult(scanContent)
}
