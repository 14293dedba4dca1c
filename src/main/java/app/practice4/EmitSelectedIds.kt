/*
 * Emits the textbook selector's changed row positions, then its status text and selection flag;
 * EmitSelectedIds wraps this for launch in a coroutine scope.
 */
package app.practice4

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun emitSelectedIds(
    selector: TextbookPracticeSelector,
    text: String,
    flag: Boolean
) {
    // Reads changedPositions when the job runs, not when it is built.
    selector.changedPositions.forEach { position ->
        selector.events.emit(position)
    }
    selector.statusText.emit(text)
    selector.hasSelection.emit(flag)
}

/** Launchable form, as the Java selector builds it (`new EmitSelectedIds(..., null)`). */
class EmitSelectedIds(private val selector: TextbookPracticeSelector, private val text: String, private val flag: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emitSelectedIds(selector, text, flag)
}
