/*
 * Wraps a future's completer; b passes the value to its set call and returns that call's result.
 */
package e0

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Obfuscated completer of a CallbackToFutureAdapter future (other app version): b(value) completes
 * the future with value.
 */
class i_2(@JvmField val completer: CallbackToFutureAdapter.Completer<Any?>) {
    fun b(value: Any?): Boolean = completer.set(value)
}
