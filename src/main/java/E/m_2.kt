/*
 * A Java-callable wrapper over CameraX's Futures.immediateFuture: it returns a future that is
 * already done with the given value, null included.
 */
package E

import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture

/** Obfuscated CameraX Futures of the other app version: e(value) is an already completed future. */
object m_2 {
    @JvmStatic
    fun e(value: Any?): ListenableFuture<Any?> = Futures.immediateFuture(value)
}
