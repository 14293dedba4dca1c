/*
 * Clears the host's selection, then emits unselected status and false flag.
 */
package app.practice4

import app.practice4.PracticeSelector as SelectionHost

suspend fun clearAndNotify(host: SelectionHost) {
    host.selectedById.clear()
    host.statusText.emit("未选择")
    host.hasSelection.emit(false)
}
