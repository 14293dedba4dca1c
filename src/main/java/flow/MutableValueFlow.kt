package flow

/** An observable current value (a kotlinx MutableStateFlow, made by flow.MutableStateFlowKt and its kin). */
interface MutableValueFlow : flow.FlowCollector
