package flow

/**
 * An observable current value that also takes emitted values (a kotlinx MutableStateFlow).
 */
interface FlowCollector : MutableState
