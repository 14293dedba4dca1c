package state

/** An observable current value (a kotlinx MutableStateFlow, made by flow.MutableStateFlowKt and its kin). */
interface ObservableValue : flow.FlowCollector
