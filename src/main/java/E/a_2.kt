/*
 * An asynchronous step: apply maps an input, which may be null, to a ListenableFuture of the next
 * result.
 */
package E

import com.google.common.util.concurrent.ListenableFuture

/** Obfuscated CameraX AsyncFunction of the other app version: apply(input) gives the future of the next step. */
interface a_2 {
    fun apply(input: Any?): ListenableFuture<*>
}
