/*
 * A stateless object whose b forwards the format to MediaCodecUtil.getAlternativeCodecMimeType,
 * returning null when that call finds none.
 */
package f1

import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

/** Obfuscated media3 MediaCodecUtil of the other app version: b(format) is the alternative codec MIME type. */
object z_2 {
    @JvmStatic
    fun b(format: Format): String? = MediaCodecUtil.getAlternativeCodecMimeType(format)
}
