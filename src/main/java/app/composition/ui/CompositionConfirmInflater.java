/*
 * Inflates the composition confirm activity layout and binds its views into an
 * AppActivityCompositionConfirmBinding. The singleton INSTANCE is a one-argument function
 * reference over a LayoutInflater, so it can be passed wherever a Function1 that produces this
 * binding is expected. invoke() looks up each required child by ID in a fixed order and builds the
 * binding only when every lookup succeeds. The first missing view aborts inflation with an
 * exception that names that view's resource.
 */
package app.composition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;
import databinding.AppActivityCompositionConfirmBinding;
import app.reflect.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class CompositionConfirmInflater extends FunctionReference implements Function1 {
    /**
     * Shared stateless instance. The arity of 1 and the inflate signature describe the referenced
     * static method to the FunctionReference base.
     */
    public static final CompositionConfirmInflater INSTANCE = new CompositionConfirmInflater(1, AppActivityCompositionConfirmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityCompositionConfirmBinding;", 0);

    @Override // app.callback.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and attachToRoot false, so the root is returned unattached and
        // the caller decides where it goes.
        View inflate = layoutInflater.inflate(R.layout.app_activity_composition_confirm, null, false);
        // id is reassigned before each lookup. When a lookup returns null, id still holds the
        // failing ID, so the error after the nesting can name it.
        int id = R.id.btn_create_task;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, inflate);
        if (appCompatTextView != null) {
            id = R.id.btn_start;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, inflate);
            if (appCompatTextView2 != null) {
                id = R.id.btn_tip;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindingUtils.findChildViewById(id, inflate);
                if (appCompatImageView != null) {
                    id = R.id.et_composition_title;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindingUtils.findChildViewById(id, inflate);
                    if (appCompatEditText != null) {
                        id = R.id.layout_edit;
                        FrameLayout frameLayout = (FrameLayout) ViewBindingUtils.findChildViewById(id, inflate);
                        if (frameLayout != null) {
                            id = R.id.rv_options;
                            RecyclerView recyclerView = (RecyclerView) ViewBindingUtils.findChildViewById(id, inflate);
                            if (recyclerView != null) {
                                id = R.id.rv_steps;
                                RecyclerView recyclerView2 = (RecyclerView) ViewBindingUtils.findChildViewById(id, inflate);
                                if (recyclerView2 != null) {
                                    id = R.id.tv_composition_title;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, inflate);
                                    if (appCompatTextView3 != null) {
                                        id = R.id.tv_select_content;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, inflate);
                                        if (appCompatTextView4 != null) {
                                            id = R.id.tv_sub_title;
                                            // tv_sub_title is checked for presence but not kept in
                                            // the binding; a layout without it still fails
                                            // inflation.
                                            if (((AppCompatTextView) ViewBindingUtils.findChildViewById(id, inflate)) != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's top-level element must be one. The nine
                                                // kept views follow in the binding constructor's
                                                // order.
                                                return new AppActivityCompositionConfirmBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, appCompatImageView, appCompatEditText, frameLayout, recyclerView, recyclerView2, appCompatTextView3, appCompatTextView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if btn_tip is absent, id still
        // equals R.id.btn_tip and its resource name goes into the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Used only to build INSTANCE; the arguments pass unchanged to FunctionReference.
     */
    public CompositionConfirmInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
