/*
 * Click action for the composition input screen, with the behaviour chosen by which constructor
 * built it. Id 0 reads the content field, trims it and either submits the text through
 * openPracticeConfirm or shows the activity's lazily held ConfirmDialog when nothing remains. Id 1
 * opens the activity's GradeSelector dialog with a ContextHolder over the binding.
 */
package app.composition.correct;

import app.callback.ValueSupplier;
import app.composition.GradeSelector;
import ai.practice.view.CompositionCorrectInputBinding;
import app.dispatch.ContextHolder;
import dialog.ConfirmDialog;
import lang.NoResult;
import runtime.RuntimeHelper;
import text.StringUtils;

import android.text.Editable;

import com.selnetix.xiaoyu.composition.correct.CompositionCorrectInputActivity;

public final class CorrectInputClickAction implements ValueSupplier {
    public final int actionId;
    public final CompositionCorrectInputBinding binding;
    public final CompositionCorrectInputActivity activity;

    /**
     * Argument order selects the action: (binding, activity) gives id 0, the submit action.
     */
    public CorrectInputClickAction(CompositionCorrectInputBinding binding, CompositionCorrectInputActivity activity) {
        this.actionId = 0;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        NoResult result = NoResult.INSTANCE;
        int id = this.actionId;
        CompositionCorrectInputBinding binding = this.binding;
        CompositionCorrectInputActivity activity = this.activity;
        switch (id) {
            case 0:
                {
                    int requestCodeNone = CompositionCorrectInputActivity.REQUEST_CODE_NONE;
                    RuntimeHelper.requireParameter(binding, "$this_run");
                    RuntimeHelper.requireParameter(activity, "this$0");
                    Editable text = binding.etContent.getText();
                    CharSequence sequence;
                    String string;
                    // A null Editable or a null trim result leaves string null, which is handled
                    // like empty input.
                    if (text != null && (sequence = StringUtils.trim(text)) != null) {
                        string = sequence.toString();
                    } else {
                        string = null;
                    }
                    // Whitespace-only input such as three spaces trims to an empty string, so the
                    // dialog is shown instead of submitting.
                    if (string != null && string.length() != 0) {
                        activity.openPracticeConfirm(string);
                    } else {
                        ((ConfirmDialog) activity.cameraLauncherHolder.getValue()).show();
                    }
                    return result;
                }
            default:
                {
                    int requestCodeNone = CompositionCorrectInputActivity.REQUEST_CODE_NONE;
                    // Id 1 takes no input from the field; the binding is only handed to the dialog
                    // through ContextHolder.
                    RuntimeHelper.requireParameter(activity, "this$0");
                    RuntimeHelper.requireParameter(binding, "$this_run");
                    ((GradeSelector) activity.practiceStateHolder.getValue()).showDialog(activity, new ContextHolder(binding, 29));
                    return result;
                }
        }
    }

    /**
     * Argument order (activity, binding) gives id 1, the grade selection action.
     */
    public CorrectInputClickAction(CompositionCorrectInputActivity activity, CompositionCorrectInputBinding binding) {
        this.actionId = 1;
        this.activity = activity;
        this.binding = binding;
    }
}
