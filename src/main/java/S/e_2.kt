/*
 * Pairs an executor with a release action that release() runs on the calling thread, every time it
 * is called.
 */
package S

import java.util.concurrent.Executor

/** Obfuscated audio source of the other app version: a is its executor, release() stops it. */
class e_2(@JvmField val a: Executor, private val onRelease: Runnable) {
    fun release() = onRelease.run()
}
