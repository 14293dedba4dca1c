package androidx.media3.common

/** Obfuscated name of media3's Format (other app version). */
typealias b_2 = Format
