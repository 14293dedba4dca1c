/*
 * Switches the dialog between its layouts and starts recording, with the branch chosen by mode.
 * Mode 0 reads hasPermission: if true it shows the voice layout and requests RECORD_AUDIO with a
 * mode-2 runnable in the callback, otherwise it restores the text layout. Mode 1 starts recording
 * and then enters voice mode; every other mode only starts recording.
 */
package app.practice

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import permission.PermissionHelper
import app.widget.VoiceInputUpdaterRunnable

class VoiceInputRunnable(
    private val dialog: VoiceInputDialog,
    private val maxLength: Int,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val hasPerm = dialog.hasPermission.value as Boolean
                if (hasPerm) {
                    dialog.enterVoiceMode()
                    // The voice layout appears before the permission answer; recording starts only
                    // if PermissionResultCallback runs the mode-2 runnable it holds.
                    PermissionHelper.request(
                        dialog,
                        arrayOf("android.permission.RECORD_AUDIO"),
                        PermissionResultCallback(
                            dialog,
                            VoiceInputRunnable(dialog, maxLength, 2)
                        )
                    )
                } else {
                    val binding = dialog.binding
                    binding.btnVoice.visibility = View.VISIBLE
                    binding.btnConfirm.visibility = View.VISIBLE
                    binding.etInput.visibility = View.VISIBLE

                    val msg = dialog.messageText.value as String?
                    binding.tvMessage.visibility = if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE

                    binding.btnCloseVoice.visibility = View.GONE
                    binding.viewVoiceBg.visibility = View.GONE
                    binding.tvVoiceText.visibility = View.GONE
                    binding.tvVoiceHint.visibility = View.GONE
                    binding.btnConfirmVoice.visibility = View.GONE
                    binding.viewVoiceVolume.visibility = View.GONE

                    // Anchor the message below the text input again
                    val lp = binding.tvMessage.layoutParams as ConstraintLayout.LayoutParams
                    lp.topToBottom = binding.etInput.id
                    binding.tvMessage.layoutParams = lp
                    binding.lavVoice.cancelAnimation()
                    binding.lavVoice.visibility = View.GONE
                    // Posting defers VoiceInputUpdaterRunnable to a later main-thread pass, after
                    // these visibility and layout changes.
                    binding.root.post(VoiceInputUpdaterRunnable(binding, 9))
                }
            }

            1 -> {
                // Recording starts before the layout switches; maxLength is the dialog's clamped
                // limit, 100 when none was given.
                dialog.viewModel.startRecording(maxLength)
                dialog.enterVoiceMode()
            }

            else -> {
                dialog.viewModel.startRecording(maxLength)
            }
        }
    }
}
