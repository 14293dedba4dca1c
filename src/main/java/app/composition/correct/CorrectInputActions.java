/*
 * Supplier for the composition input activity whose actionId picks one of three behaviours. Id 0
 * builds and returns a ConfirmDialog with a title, a hidden message and labelled cancel and
 * confirm buttons; id 1 opens a voice input dialog; any other id calls openPracticeConfirm with
 * null. Ids 1 and above return NoResult.INSTANCE, so only id 0 yields a usable object.
 */
package app.composition.correct;

import app.accompany.ActionDispatcher;
import app.accompany.DismissDialogAction;
import app.callback.ValueSupplier;
import app.common.ViewUtils;
import app.practice.VoiceInputDialog;
import dialog.ConfirmDialog;
import input.InputDialogFragment;
import lang.NoResult;
import runtime.RuntimeHelper;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.selnetix.xiaoyu.composition.correct.CompositionCorrectInputActivity;

public final class CorrectInputActions implements ValueSupplier {
    /**
     * Fixed at construction; get() switches on it every time it is called.
     */
    public final int actionId;
    public final CompositionCorrectInputActivity activity;

    public CorrectInputActions(CompositionCorrectInputActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        NoResult result = NoResult.INSTANCE;
        int id = this.actionId;
        CompositionCorrectInputActivity activity = this.activity;
        switch (id) {
            case 0:
                {
                    int requestCodeNone = CompositionCorrectInputActivity.REQUEST_CODE_NONE;
                    RuntimeHelper.requireParameter(activity, "this$0");
                    ConfirmDialog dialog = new ConfirmDialog(activity);
                    // The title text is the only message shown, since the message view is hidden
                    // below.
                    dialog.title.setText("\u8bf7\u8f93\u5165\u4f5c\u6587\u9898\u76ee\u4fdd\u8bc1\u6279\u6539\u7ed3\u679c\u51c6\u786e");
                    View message = dialog.message;
                    RuntimeHelper.requireValue(message, "getMessage(...)");
                    // 8 is View.GONE, so the message view also takes no space in the dialog.
                    message.setVisibility(8);
                    dialog.cancel.setText("\u8df3\u8fc7");
                    TextView cancel = dialog.cancel;
                    RuntimeHelper.requireValue(cancel, "getCancel(...)");
                    ViewUtils.setOnClick(cancel, new ActionDispatcher(25, activity, dialog));
                    dialog.confirm.setText("\u8fd4\u56de");
                    TextView confirm = dialog.confirm;
                    RuntimeHelper.requireValue(confirm, "getConfirm(...)");
                    ViewUtils.setOnClick(confirm, new DismissDialogAction(dialog, 4));
                    // The dialog is returned unshown; the caller decides when to show it.
                    return dialog;
                }
            case 1:
                {
                    int requestCodeNone = CompositionCorrectInputActivity.REQUEST_CODE_NONE;
                    RuntimeHelper.requireParameter(activity, "this$0");
                    int stable = InputDialogFragment.$stable;
                    FragmentManager fragmentManager = activity.u.a();
                    RuntimeHelper.requireValue(fragmentManager, "getSupportFragmentManager(...)");
                    // The activity's maxInputLength is passed on as the input limit, together with
                    // the hint text shown in the empty field.
                    VoiceInputDialog.show(fragmentManager, true, activity.maxInputLength, "在此输入你的选题...", null, null, 112);
                    return result;
                }
            default:
                {
                    int requestCodeNone = CompositionCorrectInputActivity.REQUEST_CODE_NONE;
                    RuntimeHelper.requireParameter(activity, "this$0");
                    // null is passed where CorrectInputClickAction passes the trimmed typed text.
                    activity.openPracticeConfirm(null);
                    return result;
                }
        }
    }
}
