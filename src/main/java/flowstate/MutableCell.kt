package flowstate

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state holder that can be read, collected and set (a coroutine MutableStateFlow).
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface MutableCell<T> : MutableStateFlow<T>
