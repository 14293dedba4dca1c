/*
 * A function object, not a fragment, that inflates the math answer layout and returns an
 * AppDialogFragmentMathAnswerBinding holding the root, back button, list, title and top line view.
 * AiMathAppliedProblemDialogFragment passes INSTANCE to its base class, which calls invoke with a
 * LayoutInflater. A missing child stops the checks and raises a NullPointerException naming that
 * child's resource.
 */
package app.practice.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AppDialogFragmentMathAnswerBinding;

import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

public final class MathAnswerDialogFragment extends FunctionReference implements Function1 {
    public static final MathAnswerDialogFragment INSTANCE = new MathAnswerDialogFragment(1, AppDialogFragmentMathAnswerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentMathAnswerBinding;", 0);

    public MathAnswerDialogFragment(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.callback.Function1
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with no parent and without attaching, so the root's layout params are left to
        // whatever view later adds it.
        View root = inflater.inflate(R.layout.app_dialog_fragment_math_answer, (ViewGroup) null, false);
        // missingId always holds the id of the lookup about to run, so a failed lookup leaves the
        // right id for the message.
        int missingId = R.id.btn_back;
        AppCompatTextView btnBack = (AppCompatTextView) b_2.p(R.id.btn_back, root);
        if (btnBack != null) {
            missingId = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) b_2.p(R.id.rv_list, root);
            if (rvList != null) {
                missingId = R.id.tv_title;
                AppCompatTextView tvTitle = (AppCompatTextView) b_2.p(R.id.tv_title, root);
                if (tvTitle != null) {
                    missingId = R.id.view_top_line;
                    // view_top_line is bound as a plain View, so no cast is applied.
                    View viewTopLine = b_2.p(R.id.view_top_line, root);
                    if (viewTopLine != null) {
                        return new AppDialogFragmentMathAnswerBinding((ConstraintLayout) root, btnBack, rvList, tvTitle, viewTopLine);
                    }
                }
            }
        }
        // Reached only after a failed lookup; for example, if rv_list is absent, the message names
        // R.id.rv_list and tv_title is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
