package app.practice4

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun emitListSelection(
    selector: EnglishBookPracticeSelector,
    text: String,
    flag: Boolean,
    changedPositions: List<Int>
) {
    // Positions follow the status and flag, so the list redraws every changed row.
    selector.statusText.emit(text)
    selector.hasSelection.emit(flag)
    changedPositions.forEach { position ->
        selector.events.emit(position)
    }
}

/** Launchable form, as the Java selector builds it (`new EmitListSelection(..., null)`). */
class EmitListSelection(private val selector: EnglishBookPracticeSelector, private val text: String, private val flag: Boolean, private val changedPositions: List<Int>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emitListSelection(selector, text, flag, changedPositions)
}
