/*
 * Function object that inflates the celebrate dialog layout and wraps it in a CelebrateBinding;
 * the shared INSTANCE is passed wherever a LayoutInflater-to-binding function is needed. The five
 * child views are looked up in a fixed order and all of them are required. The first one missing
 * stops the chain, and its resource name goes into a NullPointerException.
 */
package app.accompany;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.CelebrateBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

import app.callback.UnaryFunction;
import app.reflect.FunctionHandle;
import checks.RuntimeChecks;

public final class CelebrateDialogInflater extends FunctionHandle implements UnaryFunction {
    /**
     * Arity 1, together with the owner, name and signature, describes this as a reference to
     * CelebrateBinding's inflate taking one LayoutInflater.
     */
    public static final CelebrateDialogInflater INSTANCE = new CelebrateDialogInflater(1, CelebrateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentCelebrateBinding;", 0);

    @Override // app.callback.UnaryFunction
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        RuntimeChecks.checkNotNullParameter(p0, "p0");
        // There is no parent and attachToRoot is false, so the view is built detached and the
        // caller must attach it.
        View inflate = p0.inflate(R$layout.app_dialog_fragment_celebrate, null, false);
        // i6 always holds the id being checked, so when a lookup fails it names exactly that view.
        int i6 = R$id.btn_confirm;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindingUtils.findChildViewById(i6, inflate);
        if (appCompatTextView != null) {
            i6 = R$id.btn_record;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i6, inflate);
            if (appCompatTextView2 != null) {
                i6 = R$id.lav_icon;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindingUtils.findChildViewById(i6, inflate);
                if (lottieAnimationView != null) {
                    i6 = R$id.tv_message;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i6, inflate);
                    if (appCompatTextView3 != null) {
                        i6 = R$id.tv_title;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i6, inflate);
                        if (appCompatTextView4 != null) {
                            // The inflated root is cast to ConstraintLayout, so the layout's top
                            // element must be one.
                            return new CelebrateBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, lottieAnimationView, appCompatTextView3, appCompatTextView4);
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so the message names the missing
        // view as it appears in the layout.
        String resourceName = inflate.getResources().getResourceName(i6);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CelebrateDialogInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
