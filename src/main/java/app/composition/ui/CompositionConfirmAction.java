/*
 * Dispatches one of four actions on the composition confirm screen, chosen by the integer passed
 * at construction: submitting the typed title, creating a task, starting practice, or showing a
 * tip sheet. Each instance is a ValueSupplier whose get() performs its action on the held activity
 * and returns Unit. Several click handlers can therefore share this one class and differ only in
 * their type code.
 */
package app.composition.ui;

import android.text.Editable;

import app.callback.ValueSupplier;
import com.selnetix.xiaoyu.composition.CompositionConfirmActivity;
import app.common.AppUtils;
import databinding.AppActivityCompositionConfirmBinding;
import kotlin.Unit;
import runtime.Intrinsics;
import text.StringUtils;

public final class CompositionConfirmAction implements ValueSupplier {
    /**
     * Branch selector fixed at construction: 0 submits, 1 creates a task, 2 starts practice, and
     * any other value shows the tip sheet.
     */
    public final int b;
    public final CompositionConfirmActivity activity;

    public CompositionConfirmAction(CompositionConfirmActivity activity, int type) {
        this.b = type;
        this.activity = activity;
    }

    @Override // app.callback.ValueSupplier
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int type = this.b;
        CompositionConfirmActivity activity = this.activity;
        switch (type) {
            case 0:
                int defaultMode = CompositionConfirmActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Editable text = ((AppActivityCompositionConfirmBinding) activity.getBinding()).etCompositionTitle.getText();
                String str;
                // The title is trimmed before it is validated, so a title of only spaces counts as
                // empty. A null Editable also falls to the empty-title branch.
                CharSequence trimmed = text != null ? StringUtils.trim(text) : null;
                String string = trimmed != null ? trimmed.toString() : null;
                if (string != null && string.length() != 0) {
                    // Submitting also needs at least one option selected in the option adapter.
                    // With a title but zero selections, the second message is shown instead.
                    if (activity.getOptionAdapter().selectedCount != 0) {
                        // The trimmed title is stored on the activity before submit(false) runs,
                        // so the submit sees the cleaned value.
                        activity.compositionTitle = string;
                        activity.submit(false);
                        return unit;
                    }
                    str = "至少选择一个讨论内容";
                } else {
                    str = "请输入作文标题";
                }
                // Both validation failures end here with a message and no change to the activity;
                // get() still returns Unit.
                AppUtils.showMessage(str);
                return unit;
            case 1:
                int defaultMode2 = CompositionConfirmActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.createTask();
                return unit;
            case 2:
                int defaultMode3 = CompositionConfirmActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startPractice();
                return unit;
            // Every type outside 0 to 2 lands here, not only 3.
            default:
                int defaultMode4 = CompositionConfirmActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CompositionTipDialog.sheetConfig.show(activity.getSupportFragmentManager());
                return unit;
        }
    }
}
