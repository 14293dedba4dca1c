package app.practice4

/**
 * Emits only; any stored selection and pending ids stay untouched.
 */
private suspend fun notifyUnselected(selector: EnglishBookPracticeSelector) {
    selector.statusText.emit("未选择")
    selector.hasSelection.emit(false)
}
