package app.practice4

/**
 * Same two emissions in the same order as notifyUnselected.
 */
private suspend fun notifyUnselectedCopy(selector: EnglishBookPracticeSelector) {
    selector.statusText.emit("未选择")
    selector.hasSelection.emit(false)
}
