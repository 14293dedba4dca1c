/*
 * Every state factory here is the same call to FlowBoxes.newStateFlow, and every shared one the
 * same call to newSharedFlow; only the names differ. Each result is cast unchecked to the caller's
 * chosen type: the cast is erased here and checked where the value is assigned, so a mismatch
 * throws ClassCastException at the caller.
 */
package flow;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Factories of kotlinx state and shared flows under the names the callers use (typed as the field they fill); the last int of the shared-flow
 * factories holds default-argument flags (1 replay, 2 extra buffer, 4 overflow).
 */
@SuppressWarnings("unchecked")
public final class MutableStateFlowKt {
    private MutableStateFlowKt() {
    }

    /**
     * Every one of these factories builds a new, independent flow per call; none caches or shares
     * one.
     */
    public static <T> T mutableStateFlow(Object value) {
        return (T) FlowBoxes.newStateFlow(value);
    }

    public static <T> T MutableStateFlow(Object value) {
        return (T) FlowBoxes.newStateFlow(value);
    }

    public static <T> T stateFlow(Object value) {
        return (T) FlowBoxes.newStateFlow(value);
    }

    public static <T> T stateFlowOf(Object value) {
        return (T) FlowBoxes.newStateFlow(value);
    }

    public static <T> T create(Object value) {
        return (T) FlowBoxes.newStateFlow(value);
    }

    /**
     * Example: sharedFlow(2, 8, DROP_OLDEST, 6) gives replay 2, an extra buffer of 0 because bit 2
     * is set, and SUSPEND because bit 4 is set.
     */
    public static <T> T sharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int flags) {
        return (T) FlowBoxes.newSharedFlow(replay, extraBufferCapacity, onBufferOverflow, flags);
    }

    public static <T> T mutableSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow,
            int flags) {
        return (T) FlowBoxes.newSharedFlow(replay, extraBufferCapacity, onBufferOverflow, flags);
    }

    public static <T> T MutableSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow,
            int flags) {
        return (T) FlowBoxes.newSharedFlow(replay, extraBufferCapacity, onBufferOverflow, flags);
    }
}
