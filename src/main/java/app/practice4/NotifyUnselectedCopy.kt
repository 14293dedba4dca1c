package app.practice4

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Same two emissions in the same order as notifyUnselected.
 */
private suspend fun notifyUnselectedCopy(selector: EnglishBookPracticeSelector) {
    selector.statusText.emit("未选择")
    selector.hasSelection.emit(false)
}

/** Launchable form, as the Java selector builds it (`new NotifyUnselectedCopy(..., null)`). */
class NotifyUnselectedCopy(private val selector: EnglishBookPracticeSelector, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = notifyUnselectedCopy(selector)
}
