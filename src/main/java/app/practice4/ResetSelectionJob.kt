package app.practice4

/**
 * Clears the map first, then emits the unselected status and a false flag.
 */
suspend fun resetSelectionJob(selector: DictationPracticeSelector) {
    selector.selectedById.clear()
    selector.statusText.emit("未选择")
    selector.hasSelection.emit(false)
}

/** Launchable form of [resetSelectionJob], as DictationPracticeSelector starts it before rebuilding its list. */
class ResetSelectionJob(private val selector: DictationPracticeSelector, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = resetSelectionJob(selector)
}
