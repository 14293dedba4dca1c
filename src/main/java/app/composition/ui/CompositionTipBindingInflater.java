/*
 * Inflates the composition tip layout from a LayoutInflater and wraps it in an
 * AppFragmentCompositionTipBinding, as a Function1 reference that CompositionTipDialog takes
 * through the shared inflater field. The required child views are looked up one by one in a fixed
 * order. The first view that is missing stops the chain, and a NullPointerException naming that
 * view's resource is thrown instead of returning a binding.
 */
package app.composition.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AppFragmentCompositionTipBinding;

import kotlin.jvm.functions.Function1;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

import app.reflect.FunctionReference;

public final class CompositionTipBindingInflater extends FunctionReference implements Function1 {
    /**
     * The single shared instance: arity 1, the binding class, and the inflate method's name and
     * signature passed to FunctionReference.
     */
    public static final CompositionTipBindingInflater inflater = new CompositionTipBindingInflater(1, AppFragmentCompositionTipBinding.class,
            "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppFragmentCompositionTipBinding;",
            0);

    @Override
    public final Object invoke(Object input) {
        LayoutInflater layoutInflater = (LayoutInflater) input;
        // Inflated with no parent and without attaching, so the caller decides where the root view
        // goes.
        View view = layoutInflater.inflate(R.layout.app_fragment_composition_tip, null, false);
        // id always holds the view currently being checked, so after a failed lookup the error
        // below names the view that was missing.
        int id = R.id.btn_confirm;
        AppCompatTextView btnConfirm = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, view);
        if (btnConfirm != null) {
            id = R.id.rv_steps;
            RecyclerView rvSteps = (RecyclerView) ViewBindingUtils.findChildViewById(id, view);
            if (rvSteps != null) {
                id = R.id.tv_message;
                // tv_message and tv_title only have to be present; they are not passed to the
                // binding constructor.
                if ((AppCompatTextView) ViewBindingUtils.findChildViewById(id, view) != null) {
                    id = R.id.tv_title;
                    if ((AppCompatTextView) ViewBindingUtils.findChildViewById(id, view) != null) {
                        id = R.id.view_top;
                        View viewTop = ViewBindingUtils.findChildViewById(id, view);
                        if (viewTop != null) {
                            id = R.id.view_top_line;
                            View viewTopLine = ViewBindingUtils.findChildViewById(id, view);
                            if (viewTopLine != null) {
                                // The root view must be a ConstraintLayout, or this cast fails.
                                return new AppFragmentCompositionTipBinding((ConstraintLayout) view, btnConfirm, rvSteps, viewTop, viewTopLine);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form, so a missing rv_steps is reported
        // as its id entry in that form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CompositionTipBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
