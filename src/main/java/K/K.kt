/*
 * Small completion helpers over e0.i_2: q_2.set and s_2.close hand a value or null to the held
 * e0.i_2's b. e_2 releases an S.e_2 source and then completes its e0.i_2 with null.
 */
package K

// Obfuscated CameraX pieces of the other app version, as SwitchCallback's camera branches use them.

/** A settable future: p is the completer that sets it. */
class q_2 {
    @JvmField
    var p: e0.i_2? = null

    /**
     * Returns false while p is unset; otherwise returns whatever p.b returns.
     */
    fun set(value: Any?): Boolean = p?.b(value) ?: false
}

/** A surface output: k is the completer of its close future. */
class s_2 {
    @JvmField
    var k: e0.i_2? = null

    /** Closes the output: the close future completes. */
    fun close() {
        // Does nothing while k is null.
        k?.b(null)
    }
}

/** Runnable of the other app version; kind 13 releases an audio source and completes its future. */
class e_2(private val kind: Int, private val owner: Any, private val value: Any?) : Runnable {
    override fun run() {
        // Every kind takes the single else branch, so the source is always released before the
        // future is completed with null. If owner or value has another type, the cast throws
        // ClassCastException.
        when (kind) {
            else -> {
                val source = owner as S.e_2
                source.release()
                (value as e0.i_2).b(null)
            }
        }
    }
}
