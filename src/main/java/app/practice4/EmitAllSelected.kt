/*
 * Emits status text and selection flag to the host, then each changed row position in list order.
 */
package app.practice4

import app.practice4.PracticeSelector as SelectionHost

private suspend fun emitAllSelected(
    host: SelectionHost,
    text: String,
    flag: Boolean,
    changedPositions: List<Int>
) {
    host.statusText.emit(text)
    host.hasSelection.emit(flag)
    changedPositions.forEach { position ->
        host.events.emit(position)
    }
}
