/*
 * Runnable posted to the voice input dialog's root that acts on its binding according to kind.
 * Only kind 9 does anything, passing binding.etInput to i_2.R.
 */
package app.widget;

import ai.practice.view.VoiceInputBinding;

/**
 * Layout step of the voice input dialog posted to its root (kind 9: back in text mode, the text
 * input takes the focus and the keyboard that entering voice mode hid comes back).
 */
public final class VoiceInputUpdaterRunnable implements Runnable {
    public final VoiceInputBinding binding;
    public final int kind;

    public VoiceInputUpdaterRunnable(VoiceInputBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing when run.
        if (kind == 9) {
            com.melveren.org.chromium.base.i_2.R(binding.etInput);
        }
    }
}
