/*
 * Static factories through which Java code makes shared and state flows via the flow package's
 * newSharedFlow and newStateFlow.
 */
package N5

import flow.newSharedFlow
import flow.newStateFlow
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Obfuscated factories of kotlinx flows: a / b = MutableSharedFlow (b takes the default-argument flags),
 * c = MutableStateFlow.
 */
object z_2 {
    /**
     * Same as b with flags 0, so no argument is treated as defaulted and onBufferOverflow must be
     * given.
     */
    @JvmStatic
    fun a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): y_2 =
        newSharedFlow(replay, extraBufferCapacity, onBufferOverflow, 0)

    /**
     * Here onBufferOverflow may be null, and flags goes to newSharedFlow unchanged.
     */
    @JvmStatic
    fun b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, flags: Int): y_2 =
        newSharedFlow(replay, extraBufferCapacity, onBufferOverflow, flags)

    /**
     * The value becomes the state flow's initial value, and the flow is returned as a D_2.
     */
    @JvmStatic
    fun c(value: Any?): D_2 = newStateFlow(value)
}
