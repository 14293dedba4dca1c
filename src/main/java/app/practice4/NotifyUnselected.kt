package app.practice4

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Emits only; any stored selection and pending ids stay untouched.
 */
private suspend fun notifyUnselected(selector: EnglishBookPracticeSelector) {
    selector.statusText.emit("未选择")
    selector.hasSelection.emit(false)
}

/** Launchable form, as the Java selector builds it (`new NotifyUnselected(..., null)`). */
class NotifyUnselected(private val selector: EnglishBookPracticeSelector, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = notifyUnselected(selector)
}
