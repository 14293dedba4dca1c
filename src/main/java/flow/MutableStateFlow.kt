package flow

/**
 * An observable current value (a kotlinx MutableStateFlow) under the name the decompiled code gives it; i(v) sets it.
 */
interface MutableStateFlow : N5.D_2
