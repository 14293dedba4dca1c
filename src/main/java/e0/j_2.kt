/*
 * Adapts the future library's resolver callback to o: attachCompleter wraps the completer in an
 * i_2, and whatever o returns becomes the object the adapter uses to describe the future.
 */
package e0

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Obfuscated CallbackToFutureAdapter.Resolver of the other app version: o(completer) attaches the
 * completer and returns the label describing the pending future.
 */
interface j_2 : CallbackToFutureAdapter.Resolver<Any?> {
    fun o(future: i_2): String

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any = o(i_2(completer))
}
