/*
 * Passes each partialText value to a VoiceResultUpdater for the dialog; collectLatest cancels
 * unfinished handling when a newer value arrives.
 */
package app.practice

import kotlinx.coroutines.flow.collectLatest

internal class CollectMessageTask(private val dialog: VoiceInputDialog) {
    suspend fun run() {
        dialog.viewModel.partialText.collectLatest(VoiceResultUpdater(dialog, null) as suspend (Any?) -> Unit)
    }
}
