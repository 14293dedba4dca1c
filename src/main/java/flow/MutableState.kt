package flow

/**
 * An observable current value (a kotlinx MutableStateFlow).
 */
interface MutableState : N5.D_2, MutableFlow
