/*
 * Builds the view binding for the speed-picker dialog from a LayoutInflater. It inflates the
 * layout without a parent, then looks up each required child by id in a fixed order and stops at
 * the first one that is absent. The INSTANCE singleton is the function object that
 * TeacherSpeedDialogFragment passes to its base class, and invoke is what produces the binding.
 */
package app.settings.version;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.AppDialogFragmentAiSpeedBinding;

import kotlin.jvm.functions.Function1;
import support.KotlinSupport;
import app.reflect.FunctionReference;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

public final class AiSpeedDialogInflater extends FunctionReference implements Function1 {
    /**
     * The binding class, method name and JVM signature passed here describe the inflate method
     * this object represents for the FunctionReference base.
     */
    public static final AiSpeedDialogInflater INSTANCE = new AiSpeedDialogInflater(1, AppDialogFragmentAiSpeedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentAiSpeedBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        // The argument must be a LayoutInflater, so any other type fails with ClassCastException
        // before the null check on the next line runs.
        LayoutInflater layoutInflater = (LayoutInflater) o;
        KotlinSupport.checkNotNullParameter(layoutInflater, "p0");
        // With a null root and attachToRoot false, the inflated view comes back unattached, and
        // the caller decides where it goes.
        View inflate = layoutInflater.inflate(R$layout.app_dialog_fragment_ai_speed, null, false);
        // The variable i always holds the id currently being looked up. When the chain stops, the
        // exception below can then name the first view that was missing.
        int i = R$id.btnConfirm;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
        if (appCompatTextView != null) {
            i = R$id.fast;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
            if (appCompatTextView2 != null) {
                i = R$id.logo;
                ImageView imageView = (ImageView) ViewBindingUtils.findChildViewById(i, inflate);
                if (imageView != null) {
                    i = R$id.middle;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                    if (appCompatTextView3 != null) {
                        i = R$id.slow;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                        if (appCompatTextView4 != null) {
                            i = R$id.tips;
                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                            if (appCompatTextView5 != null) {
                                i = R$id.title;
                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                                if (appCompatTextView6 != null) {
                                    // This line is reached only when all seven lookups succeeded.
                                    // The root is cast to ConstraintLayout, so changing the
                                    // layout's root element to another type would fail here.
                                    return new AppDialogFragmentAiSpeedBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, for example, the lookup for fast returns null, i still equals R$id.fast, and the
        // message carries that resource's full name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AiSpeedDialogInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
