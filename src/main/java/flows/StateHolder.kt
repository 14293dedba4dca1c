package flows

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * An observable current value (a kotlinx MutableStateFlow): getValue/setValue and collect.
 */
interface StateHolder : MutableStateFlow<Any?>
