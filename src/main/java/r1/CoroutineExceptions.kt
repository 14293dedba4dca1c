/*
 * Reports an unhandled coroutine failure on the thread where it surfaced, by way of that thread's
 * handler.
 */
package r1

import kotlin.coroutines.CoroutineContext

/** Last stop for a coroutine exception that no CoroutineExceptionHandler took. */
object CoroutineExceptions {

    /** Hands the exception to the current thread's uncaught-exception handler. */
    @JvmStatic
    fun handleUncaught(context: CoroutineContext, exception: Throwable) {
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        if (handler != null) {
            handler.uncaughtException(thread, exception)
        } else {
            // With no handler set on the thread, the exception is rethrown out of this call
            // instead.
            throw exception
        }
    }
}
