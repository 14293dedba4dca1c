/*
 * Passes each volumeLevel value to a ProgressUpdater for the dialog; collectLatest cancels
 * unfinished handling when a newer value arrives.
 */
package app.practice

import kotlinx.coroutines.flow.collectLatest

internal class CollectVolumeTask(private val dialog: VoiceInputDialog) {
    suspend fun run() {
        dialog.viewModel.volumeLevel.collectLatest(ProgressUpdater(dialog, null) as suspend (Any?) -> Unit)
    }
}
