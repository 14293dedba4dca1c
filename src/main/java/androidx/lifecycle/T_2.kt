/*
 * Wraps a target object and an index into a no-argument function whose invoke picks one of four
 * branches by index. The target's runtime type must match the chosen branch, or the cast throws
 * ClassCastException.
 */
package androidx.lifecycle

import coroutines.DeferredJob
import event.EventSource
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import okhttp3.internal.connection.i_2

class T_2(
    private val target: Any,
    private val index: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> return S_2.d(target as e0_2)

            1 -> {
                (target as DeferredJob).cancel(null)
                return Unit
            }

            2 -> {
                (target as EventSource).events.post(Unit)
                return Unit
            }

            else -> {
                // Any index other than 0, 1 or 2 lands here. A null e fails the !! check, and
                // every element returned by get must be an X509Certificate.
                val certificateSource = (target as i_2).e!!
                return (certificateSource.get() as Iterable<*>).map { it as X509Certificate }
            }
        }
    }
}
