/*
 * Static forwarders to MutableStateFlowKt; the result is cast unchecked to whatever type the
 * caller assigns it to, so a wrong target type fails only at run time with a ClassCastException.
 */
package flow;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Factories of the project's state and shared flows (kotlinx flows), as MutableStateFlowKt builds them.
 */
public final class FlowFactory {
    private FlowFactory() {
    }

    public static <T> T stateFlow(Object value) {
        return MutableStateFlowKt.stateFlow(value);
    }

    public static <T> T sharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int flags) {
        return MutableStateFlowKt.sharedFlow(replay, extraBufferCapacity, onBufferOverflow, flags);
    }
}
