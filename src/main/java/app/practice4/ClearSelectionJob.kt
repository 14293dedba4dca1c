package app.practice4

/**
 * Clears the stored selection before emitting, so collectors reacting to the false flag see an
 * empty map.
 */
suspend fun clearSelectionJob(selector: TextbookPracticeSelector) {
    selector.selectedById.clear()
    selector.statusText.emit("未选择")
    selector.hasSelection.emit(false)
}
