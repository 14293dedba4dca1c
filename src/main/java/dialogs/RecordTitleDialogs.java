/*
 * A static helper with no instances that passes the fragment manager, record ID and title
 * unchanged to MathChatFragment.show.
 */
package dialogs;

import androidx.fragment.app.FragmentManager;

import ai.practice.MathChatFragment;

/** Opens the math chat of the practice's record (MathChatFragment), as the same-type button does. */
public final class RecordTitleDialogs {
    private RecordTitleDialogs() {
    }

    public static void showMathChat(FragmentManager fragmentManager, String recordId, String title) {
        MathChatFragment.show(fragmentManager, recordId, title);
    }
}
