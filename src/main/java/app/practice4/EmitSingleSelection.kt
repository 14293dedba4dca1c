/*
 * Emits one row index for the dictation selector, then its status text and selection flag;
 * EmitSingleSelection stores these for launch as a coroutine block.
 */
package app.practice4

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun emitSingleSelection(
    selector: DictationPracticeSelector,
    index: Int,
    text: String,
    flag: Boolean
) {
    // Only this one index is emitted, ahead of the status updates.
    selector.events.emit(index)
    selector.statusText.emit(text)
    selector.hasSelection.emit(flag)
}

/** Launchable form, as the Java selector builds it (`new EmitSingleSelection(..., null)`). */
class EmitSingleSelection(private val selector: DictationPracticeSelector, private val index: Int, private val text: String, private val flag: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emitSingleSelection(selector, index, text, flag)
}
