/*
 * f has a default body that calls emit, so implementers need not define it.
 */
package flow

/**
 * A hot event stream (a kotlinx MutableSharedFlow); f(value) emits, suspending while the buffer is full.
 */
interface MutableFlow : N5.y_2 {
    suspend fun f(value: Any?) = emit(value)
}
