/*
 * Inflates the practice composition confirm dialog layout and builds its
 * AppDialogFragmentPracticeCompositionConfirmBinding. INSTANCE serves as a one-argument function
 * from a LayoutInflater to that binding. invoke() checks each required child in turn and builds
 * the binding only when all are found. Otherwise it throws, naming the resource of the first
 * missing view.
 */
package app.composition.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;
import databinding.AppDialogFragmentPracticeCompositionConfirmBinding;
import app.reflect.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class PracticeCompositionConfirmInflater extends FunctionReference implements Function1 {
    public static final PracticeCompositionConfirmInflater INSTANCE = new PracticeCompositionConfirmInflater(1, AppDialogFragmentPracticeCompositionConfirmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentPracticeCompositionConfirmBinding;", 0);

    @Override // app.callback.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and attachToRoot false, so the root is returned unattached.
        View inflate = layoutInflater.inflate(R.layout.app_dialog_fragment_practice_composition_confirm, null, false);
        // id is updated before every lookup, so after a failed lookup it still identifies the
        // missing view.
        int id = R.id.btn_back;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, inflate);
        if (appCompatTextView != null) {
            id = R.id.btn_start;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, inflate);
            if (appCompatTextView2 != null) {
                id = R.id.rv_options;
                RecyclerView recyclerView = (RecyclerView) ViewBindingUtils.findChildViewById(id, inflate);
                if (recyclerView != null) {
                    id = R.id.tv_content_providers;
                    // tv_content_providers must exist, but it is not stored in the binding.
                    if (((AppCompatTextView) ViewBindingUtils.findChildViewById(id, inflate)) != null) {
                        id = R.id.tv_select_content;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, inflate);
                        if (appCompatTextView3 != null) {
                            // The root must be a ConstraintLayout; four child views are kept in
                            // the binding.
                            return new AppDialogFragmentPracticeCompositionConfirmBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, recyclerView, appCompatTextView3);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. For example, a missing rv_options leaves id
        // at R.id.rv_options, and that resource name appears in the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PracticeCompositionConfirmInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
