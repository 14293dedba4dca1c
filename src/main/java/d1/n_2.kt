/*
 * A single-method fun interface, so Kotlin callers can pass a lambda taking the Exception.
 */
package d1

/** Obfuscated error listener of the other app version: e(error) receives a failure. */
fun interface n_2 {
    fun e(error: Exception)
}
