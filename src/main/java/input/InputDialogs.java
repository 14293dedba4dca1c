/*
 * A static entry point that passes every argument unchanged to VoiceInputDialog.show, which shows
 * the sheet through the given FragmentManager; it adds no checks or defaults of its own.
 */
package input;

import androidx.fragment.app.FragmentManager;

import app.practice.VoiceInputDialog;

/** Opens the text/voice input sheet (app.practice.VoiceInputDialog); its text comes back as RESULT_INPUT_TEXT. */
public final class InputDialogs {
    private InputDialogs() {
    }

    /** Same arguments as VoiceInputDialog.show (voice first, max length, hint, message, detail, defaults mask). */
    public static void showInputDialog(FragmentManager fragmentManager, boolean voiceFirst, int maxLength, String hint,
            String message, String detail, int defaults) {
        VoiceInputDialog.show(fragmentManager, voiceFirst, maxLength, hint, message, detail, defaults);
    }
}
