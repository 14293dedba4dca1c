/*
 * Forwards each result to c.b and does nothing while c is unset.
 */
package t

/** Obfuscated request-complete listener of the other app version: c is the completer it finishes. */
class f_2 {
    @JvmField
    var c: e0.i_2? = null

    /** Completes the attached future with the request's result. */
    fun onComplete(result: Any?) {
        c?.b(result)
    }
}
