/*
 * newEvents reuses flow.newSharedFlow and its flag rules, while newState wraps a fresh
 * MutableStateFlow in a private box that implements StateHolder by delegation.
 */
package flows

import flow.MutableFlow
import flow.newSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableStateFlow

/** Builders of the view models' event streams and state holders. */
object Flows {
    /**
     * A MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) for one-off events; a set
     * bit in flags (1, 2, 4) means that argument takes its default.
     */
    @JvmStatic
    fun newEvents(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, flags: Int): MutableFlow =
        newSharedFlow(replay, extraBufferCapacity, onBufferOverflow, flags)

    /** A state holder starting at [value]. */
    @JvmStatic
    fun newState(value: Any?): StateHolder = StateBox(MutableStateFlow(value))
}

/**
 * toString is not delegated, so it prints the box rather than the flow or its value.
 */
private class StateBox(flow: MutableStateFlow<Any?>) : StateHolder, MutableStateFlow<Any?> by flow
