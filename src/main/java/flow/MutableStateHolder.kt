package flow

import flows.StateHolder

/**
 * An observable current value that screens set (a kotlinx MutableStateFlow); the same as StateHolder.
 */
interface MutableStateHolder : StateHolder
