package app.practice4

/**
 * Clears the map first, then emits the unselected status and a false flag.
 */
suspend fun resetSelectionJob(selector: DictationPracticeSelector) {
    selector.selectedById.clear()
    selector.statusText.emit("未选择")
    selector.hasSelection.emit(false)
}
