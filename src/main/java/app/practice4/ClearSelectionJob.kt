package app.practice4

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Clears the stored selection before emitting, so collectors reacting to the false flag see an
 * empty map.
 */
suspend fun clearSelectionJob(selector: TextbookPracticeSelector) {
    selector.selectedById.clear()
    selector.statusText.emit("未选择")
    selector.hasSelection.emit(false)
}

/** Launchable form, as the Java selector builds it (`new ClearSelectionJob(..., null)`). */
class ClearSelectionJob(private val selector: TextbookPracticeSelector, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearSelectionJob(selector)
}
