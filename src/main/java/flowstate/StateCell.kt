package flowstate

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A MutableCell backed by a coroutine MutableStateFlow; every member hands on to it.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateCell<T>(initialValue: T) : MutableCell<T>, MutableStateFlow<T> by MutableStateFlow(initialValue)
