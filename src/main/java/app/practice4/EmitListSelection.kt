package app.practice4

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun emitListSelection(
    selector: EnglishBookPracticeSelector,
    text: String,
    flag: Boolean,
    changedPositions: List<Int>
) {
    // Status and flag are always emitted, even when positions are skipped below.
    selector.statusText.emit(text)
    selector.hasSelection.emit(flag)
    // Positions are only forwarded while the selector still holds pending ids.
    if (selector.pendingUniqId?.isEmpty() != false) {
        return
    }
    changedPositions.forEach { position ->
        selector.events.emit(position)
    }
}

/** Launchable form, as the Java selector builds it (`new EmitListSelection(..., null)`). */
class EmitListSelection(private val selector: EnglishBookPracticeSelector, private val text: String, private val flag: Boolean, private val changedPositions: List<Int>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emitListSelection(selector, text, flag, changedPositions)
}
