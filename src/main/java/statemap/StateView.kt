package statemap

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * Read-only view of a state flow: observers can read and collect it but not set it.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateView<T>(val source: StateFlow<T>, val kind: Int) : StateFlow<T> by source
