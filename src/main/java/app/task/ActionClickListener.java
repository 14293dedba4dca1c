/*
 * Turns a click on one of the add-task dialog's four buttons into a chosen practice type. The
 * dialog creates one instance per button with action 0 to 3, and get() hands the matching type to
 * the owner's sendResultAndDismiss, which reports it and closes the dialog.
 */
package app.task;

import app.callback.ValueSupplier;
import app.practice.ChineseWordPractice;
import app.practice.PracticeType;
import app.practice.ReadTextPractice;
import app.practice.ReciteTextPractice;
import app.practice.WriteCompositionPracticeType;

// Click action of the add-task buttons; action selects the practice type that is sent back.
public final class ActionClickListener implements ValueSupplier {
    /**
     * Button index from the dialog: 0 picks the Chinese word practice, 1 reading and 2 reciting;
     * any other value, such as 3, falls through to composition writing.
     */
    public final int action;
    public final AddHomeTaskDialogFragment owner;

    public ActionClickListener(AddHomeTaskDialogFragment addHomeTaskDialogFragment, int i) {
        this.action = i;
        this.owner = addHomeTaskDialogFragment;
    }

    @Override
    public final Object get() {
        // The same shared value is returned from every branch once the result has been sent.
        r5.l_2 unit = r5.l_2.a;
        int i = this.action;
        AddHomeTaskDialogFragment addHomeTaskDialogFragment = this.owner;
        switch (i) {
            case 0:
                int i2 = AddHomeTaskDialogFragment.initialIndex;
                PracticeType CHINESE_WORD = ChineseWordPractice.CHINESE_WORD;
                addHomeTaskDialogFragment.sendResultAndDismiss(CHINESE_WORD);
                return unit;
            case 1:
                int i3 = AddHomeTaskDialogFragment.initialIndex;
                PracticeType READ_TEXT = ReadTextPractice.READ_TEXT;
                addHomeTaskDialogFragment.sendResultAndDismiss(READ_TEXT);
                return unit;
            case 2:
                int i4 = AddHomeTaskDialogFragment.initialIndex;
                PracticeType INSTANCE = ReciteTextPractice.INSTANCE;
                addHomeTaskDialogFragment.sendResultAndDismiss(INSTANCE);
                return unit;
            default:
                int i5 = AddHomeTaskDialogFragment.initialIndex;
                PracticeType INSTANCE2 = WriteCompositionPracticeType.INSTANCE;
                addHomeTaskDialogFragment.sendResultAndDismiss(INSTANCE2);
                return unit;
        }
    }
}
