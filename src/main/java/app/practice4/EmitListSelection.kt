package app.practice4

private suspend fun emitListSelection(
    selector: EnglishBookPracticeSelector,
    text: String,
    flag: Boolean,
    changedPositions: List<Int>
) {
    // Status and flag are always emitted, even when positions are skipped below.
    selector.statusText.emit(text)
    selector.hasSelection.emit(flag)
    // Positions are only forwarded while the selector still holds pending ids.
    if (selector.pendingIds?.isEmpty() != false) {
        return
    }
    changedPositions.forEach { position ->
        selector.events.emit(position)
    }
}
