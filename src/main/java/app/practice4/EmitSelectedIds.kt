package app.practice4

private suspend fun emitSelectedIds(
    selector: TextbookPracticeSelector,
    text: String,
    flag: Boolean
) {
    // Every changed position is emitted before the status text and flag, in list order.
    selector.changedPositions.forEach { position ->
        selector.events.emit(position)
    }
    selector.statusText.emit(text)
    selector.hasSelection.emit(flag)
}
