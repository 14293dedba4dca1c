/*
 * Wraps kotlinx flows in boxes that implement the project's flow interfaces by delegation, and
 * builds them for the Java factories, which reach these functions through the FlowBoxes class name
 * set here. In newSharedFlow each flag bit resets its argument, and a null overflow also means
 * SUSPEND; for example, flags 5 with replay 3, capacity 8 and DROP_OLDEST give replay 0, capacity
 * 8 and SUSPEND.
 */
@file:JvmName("FlowBoxes")

package flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** A kotlinx MutableSharedFlow under the project's shared-flow types. */
internal class SharedFlowBox(flow: MutableSharedFlow<Any?>) : MutableFlow, MutableSharedFlow<Any?> by flow {
    /**
     * Interface delegation does not forward toString, so the wrapped flow's own text is captured
     * once and returned in place of the box's default.
     */
    private val name = flow.toString()

    override fun toString() = name
}

/** A kotlinx MutableStateFlow under the project's state-flow types. */
internal class StateFlowBox(flow: MutableStateFlow<Any?>) :
    FlowCollector, flow.MutableStateFlow, flows.StateHolder, MutableStateHolder, state.ObservableValue, StateValue, ValueFlow, MutableValueFlow,
    MutableStateFlow<Any?> by flow {
    private val name = flow.toString()

    override fun toString() = name
}

/**
 * MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); a set bit in flags (1, 2, 4, as in
 * MutableSharedFlow$default) means that argument takes its default.
 */
fun newSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, flags: Int): MutableFlow =
    SharedFlowBox(
        MutableSharedFlow(
            if (flags and 1 != 0) 0 else replay,
            if (flags and 2 != 0) 0 else extraBufferCapacity,
            if (flags and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        ),
    )

/** MutableStateFlow(value). */
fun newStateFlow(value: Any?): FlowCollector = StateFlowBox(MutableStateFlow(value))
