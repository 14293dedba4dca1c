/*
 * Inflates the layout of the math confirmation sheet and wraps it in an
 * AppDialogFragmentMathConfirmBinding. The shared INSTANCE is a one-argument function reference to
 * the binding's inflate method, handed to ProblemCheckFragment's base class, which calls invoke
 * with a LayoutInflater. Four child views are looked up in a fixed order, and the first one
 * missing aborts with an exception naming that view's id.
 */
package ai.practice;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReference;

import ai.practice.view.AppDialogFragmentMathConfirmBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.internal.Intrinsics;

public final class MathConfirmBindingInflater extends FunctionReference implements Function1<Object, Object> {
    /**
     * The leading 1 is the arity and matches Function1; the name and signature strings describe
     * the referenced inflate method.
     */
    public static final MathConfirmBindingInflater INSTANCE =
            new MathConfirmBindingInflater(1, AppDialogFragmentMathConfirmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentMathConfirmBinding;", 0);

    public MathConfirmBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates with no parent and attachToRoot false, so the root comes back detached and the
        // dialog decides where it is placed.
        View inflate = layoutInflater.inflate(R.layout.app_dialog_fragment_math_confirm, null, false);
        // i tracks the id of the view being looked up, for the error message
        int i = R.id.btn_back;
        // The nested lookups stop at the first null. For example, if btn_back is found but
        // btn_start is not, i already holds R.id.btn_start and the exception names that view.
        AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(R.id.btn_back, inflate);
        if (appCompatTextView != null) {
            i = R.id.btn_start;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(R.id.btn_start, inflate);
            if (appCompatTextView2 != null) {
                i = R.id.tv_content_providers;
                // tv_content_providers is required to exist but is not stored in the binding.
                if (((AppCompatTextView) b_2.p(R.id.tv_content_providers, inflate)) != null) {
                    i = R.id.tv_title;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) b_2.p(R.id.tv_title, inflate);
                    if (appCompatTextView3 != null) {
                        // The cast assumes the layout's root is a ConstraintLayout; any other root
                        // type throws ClassCastException.
                        return new AppDialogFragmentMathConfirmBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, appCompatTextView3);
                    }
                }
            }
        }
        // Turns the numeric id of the first missing view into its resource name so the error
        // message is readable.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
