/*
 * Two static helpers: b0 forwards every dialog setting to VoiceInputDialog.show, and t builds the
 * intent that opens ConfirmPracticeSmartJumpActivity with a task id and a type as extras. The
 * class is not final and has the implicit public constructor, so it can be instantiated and
 * extended.
 */
package I1;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.practice.VoiceInputDialog;
import com.selnetix.xiaoyu.practice.ConfirmPracticeSmartJumpActivity;

/**
 * Obfuscated helper of the other app version. Its static members: b0 shows the text/voice input
 * dialog, t is the intent that opens a task by id. Plain instances of it also fill unset slots of
 * the markdown configuration (ServiceFactory).
 */
public class k_2 {

    /**
     * Shows the input dialog: voice mode first when voiceFirst, text capped at maxLength, the hint
     * and the message to edit, the detail line; defaults is the caller's default-arguments mask.
     */
    public static void b0(FragmentManager fragmentManager, boolean voiceFirst, int maxLength, String hint, String message,
            String detail, int defaults) {
        // Every argument, defaults included, is passed on in the same order without checks, so a
        // negative maxLength or a null hint reaches the dialog unchanged.
        VoiceInputDialog.show(fragmentManager, voiceFirst, maxLength, hint, message, detail, defaults);
    }

    /** The screen that loads a task by id and starts it (PARAMS_ID, PARAMS_TYPE). */
    public static Intent t(Context context, String taskId, String taskType) {
        // A null id or type is stored as a null extra; nothing is validated here, and the caller
        // is responsible for starting the intent.
        Intent intent = new Intent(context, ConfirmPracticeSmartJumpActivity.class);
        intent.putExtra("PARAMS_ID", taskId);
        intent.putExtra("PARAMS_TYPE", taskType);
        return intent;
    }
}
