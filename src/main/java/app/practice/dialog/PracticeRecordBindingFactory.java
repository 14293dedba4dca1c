/*
 * A function object that inflates the practice record layout and returns an
 * AppDialogFragmentPracticeRecordBinding holding the root, cancel and confirm buttons, subtitle
 * and title. PracticeRecordDialogFragment passes INSTANCE to its base class, which calls invoke
 * with a LayoutInflater. The four children are looked up in order, and the first missing one
 * causes a NullPointerException naming its resource.
 */
package app.practice.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.AppDialogFragmentPracticeRecordBinding;

import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

public final class PracticeRecordBindingFactory extends FunctionReference implements Function1 {
    public static final PracticeRecordBindingFactory INSTANCE = new PracticeRecordBindingFactory(1, AppDialogFragmentPracticeRecordBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentPracticeRecordBinding;", 0);

    public PracticeRecordBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.callback.Function1
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with no parent and without attaching, so the root's layout params are left to
        // whatever view later adds it.
        View root = inflater.inflate(R.layout.app_dialog_fragment_practice_record, (ViewGroup) null, false);
        // missingId tracks the view being looked up, so a null result leaves that view's id ready
        // for the message.
        int missingId = R.id.btn_cancel;
        AppCompatTextView btnCancel = (AppCompatTextView) b_2.p(R.id.btn_cancel, root);
        if (btnCancel != null) {
            missingId = R.id.btn_confirm;
            AppCompatTextView btnConfirm = (AppCompatTextView) b_2.p(R.id.btn_confirm, root);
            if (btnConfirm != null) {
                missingId = R.id.tv_subtitle;
                AppCompatTextView tvSubtitle = (AppCompatTextView) b_2.p(R.id.tv_subtitle, root);
                if (tvSubtitle != null) {
                    missingId = R.id.tv_title;
                    AppCompatTextView tvTitle = (AppCompatTextView) b_2.p(R.id.tv_title, root);
                    if (tvTitle != null) {
                        return new AppDialogFragmentPracticeRecordBinding((ConstraintLayout) root, btnCancel, btnConfirm, tvSubtitle, tvTitle);
                    }
                }
            }
        }
        // Reached only after a failed lookup; for example, if btn_confirm is missing, the message
        // names R.id.btn_confirm and the two text views are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
