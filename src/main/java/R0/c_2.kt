package R0

/** Obfuscated name of media3's CueGroup (other app version). */
typealias c_2 = androidx.media3.common.text.CueGroup
