/*
 * Two more forwarders under the kotlinx function names, returning the same boxes as
 * MutableStateFlowKt; each call makes a new flow, cast unchecked to the caller's target type.
 */
package flow;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * kotlinx MutableStateFlow / MutableSharedFlow factories (the shared-flow one with default-argument flags);
 * shares flow.MutableStateFlowKt.
 */
@SuppressWarnings("unchecked")
public final class StateFlowKt {
    private StateFlowKt() {
    }

    public static <T> T MutableStateFlow(Object value) {
        return (T) FlowBoxes.newStateFlow(value);
    }

    public static <T> T MutableSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow,
            int flags) {
        return (T) FlowBoxes.newSharedFlow(replay, extraBufferCapacity, onBufferOverflow, flags);
    }
}
