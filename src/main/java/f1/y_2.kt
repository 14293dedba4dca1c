/*
 * Declares one scoring call, f, that takes any object and returns an int.
 */
package f1

/** Obfuscated media3 codec score provider of the other app version: f(codecInfo) scores a decoder. */
interface y_2 {
    fun f(p0: Any?): Int
}
