/*
 * A function object that inflates the composition type layout and returns an
 * AppDialogFragmentPracticeCompositionTypeBinding with the root, start button, options list and
 * selected-content text. PracticeStartDialogFragment passes INSTANCE to its base class, which
 * calls invoke with a LayoutInflater. Children are looked up in order, and the first missing one
 * causes a NullPointerException naming its resource.
 */
package app.practice.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AppDialogFragmentPracticeCompositionTypeBinding;

import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

public final class PracticeCompositionTypeDialogFragment extends FunctionReference implements Function1 {
    public static final PracticeCompositionTypeDialogFragment INSTANCE = new PracticeCompositionTypeDialogFragment(1, AppDialogFragmentPracticeCompositionTypeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentPracticeCompositionTypeBinding;", 0);

    public PracticeCompositionTypeDialogFragment(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.callback.Function1
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with no parent and without attaching, so the root's layout params are left to
        // whatever view later adds it.
        View root = inflater.inflate(R.layout.app_dialog_fragment_practice_composition_type, (ViewGroup) null, false);
        // missingId is set ahead of each lookup, so on failure it names the view that was not
        // found.
        int missingId = R.id.btn_start;
        AppCompatTextView btnStart = (AppCompatTextView) b_2.p(R.id.btn_start, root);
        if (btnStart != null) {
            missingId = R.id.rv_options;
            RecyclerView rvOptions = (RecyclerView) b_2.p(R.id.rv_options, root);
            if (rvOptions != null) {
                missingId = R.id.tv_select_content;
                AppCompatTextView tvSelectContent = (AppCompatTextView) b_2.p(R.id.tv_select_content, root);
                if (tvSelectContent != null) {
                    return new AppDialogFragmentPracticeCompositionTypeBinding((ConstraintLayout) root, btnStart, rvOptions, tvSelectContent);
                }
            }
        }
        // Reached only after a failed lookup; for example, if rv_options is missing, the message
        // names R.id.rv_options and tv_select_content is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
