package app.practice4

private suspend fun emitSingleSelection(
    selector: DictationPracticeSelector,
    index: Int,
    text: String,
    flag: Boolean
) {
    // Only one index is emitted, ahead of the status and flag.
    selector.events.emit(index)
    selector.statusText.emit(text)
    selector.hasSelection.emit(flag)
}
