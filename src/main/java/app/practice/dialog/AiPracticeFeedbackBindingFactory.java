/*
 * Inflates the AI practice feedback layout and binds it into an
 * AppDialogFragmentAiPracticeFeedbackBinding, exposed as one function object, INSTANCE, that is
 * called with a LayoutInflater. Required children are looked up one after another. The first one
 * not found ends the chain, and its id is turned into a resource name inside a
 * NullPointerException message.
 */
package app.practice.dialog;

import ai.practice.view.AppDialogFragmentAiPracticeFeedbackBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AppDialogFragmentAiPracticeFeedbackBinding;

import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

public final class AiPracticeFeedbackBindingFactory extends FunctionReference implements Function1 {
    /**
     * A single shared instance; the arity 1 and the inflate signature describe the referenced
     * method to FunctionReference.
     */
    public static final AiPracticeFeedbackBindingFactory INSTANCE = new AiPracticeFeedbackBindingFactory(1, AppDialogFragmentAiPracticeFeedbackBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentAiPracticeFeedbackBinding;", 0);

    public AiPracticeFeedbackBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.callback.Function1
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with no parent and without attaching, so the root's layout params are left to
        // whatever view later adds it.
        View root = inflater.inflate(R.layout.app_dialog_fragment_ai_practice_feedback, (ViewGroup) null, false);
        // missingId is updated before each lookup so that, when a lookup returns null, it already
        // holds that view's id for the error message.
        int missingId = R.id.btn_close;
        AppCompatImageView btnClose = (AppCompatImageView) b_2.p(R.id.btn_close, root);
        if (btnClose != null) {
            missingId = R.id.btn_confirm;
            AppCompatTextView btnConfirm = (AppCompatTextView) b_2.p(R.id.btn_confirm, root);
            if (btnConfirm != null) {
                missingId = R.id.et_input;
                AppCompatEditText etInput = (AppCompatEditText) b_2.p(R.id.et_input, root);
                if (etInput != null) {
                    missingId = R.id.rv_list;
                    RecyclerView rvList = (RecyclerView) b_2.p(R.id.rv_list, root);
                    if (rvList != null) {
                        missingId = R.id.tv_count;
                        AppCompatTextView tvCount = (AppCompatTextView) b_2.p(R.id.tv_count, root);
                        if (tvCount != null) {
                            // For tv_title, missingId is assigned only after the lookup fails,
                            // which gives the same message as the other checks.
                            AppCompatTextView tvTitle = (AppCompatTextView) b_2.p(R.id.tv_title, root);
                            if (tvTitle != null) {
                                return new AppDialogFragmentAiPracticeFeedbackBinding((ConstraintLayout) root, btnClose, btnConfirm, etInput, rvList, tvCount);
                            }
                            missingId = R.id.tv_title;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if et_input is absent, missingId
        // is R.id.et_input and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
