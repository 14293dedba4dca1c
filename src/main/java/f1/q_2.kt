package f1

/** Obfuscated name of media3's MediaCodecInfo (other app version). */
typealias q_2 = androidx.media3.exoplayer.mediacodec.MediaCodecInfo
