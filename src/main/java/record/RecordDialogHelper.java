/*
 * A static forward that cannot be instantiated. showRecordDialog passes the fragment manager,
 * record id and title straight to MathChatFragment.show and adds nothing.
 */
package record;

import androidx.fragment.app.FragmentManager;

import ai.practice.MathChatFragment;

/** Opens the math chat of a history record (MathChatFragment), as the history row's same-type button does. */
public final class RecordDialogHelper {
    private RecordDialogHelper() {
    }

    public static void showRecordDialog(FragmentManager fragmentManager, String recordId, String title) {
        MathChatFragment.show(fragmentManager, recordId, title);
    }
}
