/*
 * Inflates app_dialog_fragment_math_edit into a MathInputDialogBinding, exposed as one shared
 * Function1 that takes a LayoutInflater. The five child views are looked up by id in a fixed
 * order, and each result is null-checked. The first missing view stops the chain with its resource
 * name; otherwise all five views and the root go into the binding. The constructor passes the
 * arity, binding class, method name and signature on to FunctionReference.
 */
package ai.practice;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReference;

import ai.practice.view.MathInputDialogBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the edit dialog binding from its layout. The root must be a FrameLayout, and five child
 * views are required.
 */
public final class MathInputDialogInflater extends FunctionReference implements Function1<Object, Object> {
    public static final MathInputDialogInflater INSTANCE =
            new MathInputDialogInflater(1, MathInputDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/MathInputDialogBinding;", 0);

    public MathInputDialogInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater fails here with a NullPointerException naming the parameter, before
        // anything is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without a parent and not attached. The binding's root is this inflated view.
        View inflate = layoutInflater.inflate(R.layout.app_dialog_fragment_math_edit, null, false);
        // i tracks the id of the view being looked up, for the error message
        int i = R.id.btn_cancel;
        // The lookups run in this order: cancel, confirm, edit, content input, content scroll.
        // Each later lookup happens only when every earlier one succeeded.
        AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(R.id.btn_cancel, inflate);
        if (appCompatTextView != null) {
            i = R.id.btn_confirm;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(R.id.btn_confirm, inflate);
            if (appCompatTextView2 != null) {
                // Example: if btn_cancel and btn_confirm are found but btn_edit is not, i still
                // holds R.id.btn_edit when the chain falls through, so the message names btn_edit.
                i = R.id.btn_edit;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) b_2.p(R.id.btn_edit, inflate);
                if (appCompatTextView3 != null) {
                    i = R.id.et_content;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) b_2.p(R.id.et_content, inflate);
                    if (appCompatEditText != null) {
                        i = R.id.layout_content;
                        NestedScrollView nestedScrollView = (NestedScrollView) b_2.p(R.id.layout_content, inflate);
                        // The root is cast to FrameLayout only on this path, so a layout with
                        // another root type fails with a ClassCastException only after all five
                        // views are found.
                        if (nestedScrollView != null) {
                            // Only reached when all five views are present. Unlike the confirm
                            // binding, every looked-up view is kept.
                            return new MathInputDialogBinding((FrameLayout) inflate, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatEditText, nestedScrollView);
                        }
                    }
                }
            }
        }
        // Any null lookup ends here. The failure is reported as a NullPointerException that
        // carries the resource name of the missing id.
        String resourceName = inflate.getResources().getResourceName(i);
        // The message is the fixed prefix followed by the full resource name, in the
        // package:id/name form that getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
