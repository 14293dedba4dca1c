/*
 * Holds a plain object a and a mutable counter c; g closes the reader's newest image, if it has
 * one.
 */
package z

import B.m0_2

/**
 * Obfuscated frame counter of the other app version: a is its lock, c the number of frames seen,
 * g(reader) takes the newest frame of the reader and closes it.
 */
class U_2 {
    @JvmField
    val a = Any()

    @JvmField
    var c = 0

    fun g(reader: m0_2) {
        reader.acquireLatestImage()?.close()
    }
}
