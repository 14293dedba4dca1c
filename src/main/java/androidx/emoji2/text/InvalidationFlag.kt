/*
 * Thread-safe one-way flag: compareAndSet lets exactly one invalidate caller see true, even when
 * several calls race.
 */
package androidx.emoji2.text

import java.util.concurrent.atomic.AtomicBoolean

/** One-way flag of a paging source: invalidate() is true only for the call that set it. */
class InvalidationFlag {
    private val invalid = AtomicBoolean(false)

    val isInvalid: Boolean
        get() = invalid.get()

    fun invalidate(): Boolean = invalid.compareAndSet(false, true)
}
