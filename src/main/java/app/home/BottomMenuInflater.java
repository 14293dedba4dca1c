/*
 * Wraps inflation of the bottom-menu item layout as a three-argument function object. invoke takes
 * a LayoutInflater, a parent ViewGroup and an attach flag. It returns a ConstraintImageTextBinding
 * that holds the root, the icon view and the text view.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.ConstraintImageTextBinding;

import app.callback.TernaryOperation;
import kotlin.jvm.internal.Intrinsics;
import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;
import app.reflect.FunctionReference;

public final class BottomMenuInflater extends FunctionReference implements TernaryOperation {
    public static final BottomMenuInflater INSTANCE = new BottomMenuInflater(3, ConstraintImageTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemMainBottomMenuBinding;", 0);

    public BottomMenuInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter((LayoutInflater) inflaterArg, "p0");
        // Inflating with attach false keeps the returned View as the layout's own root, which the
        // binding needs. Attaching is done by hand below, so parentArg must be non-null when the
        // flag is true.
        View inflate = ((LayoutInflater) inflaterArg).inflate(R.layout.app_item_main_bottom_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // missingId tracks the lookup in progress, so the exception names the view that is absent.
        // For example, if iv_icon is found but tv_text is not, the message ends with tv_text's
        // resource name.
        int missingId = R.id.iv_icon;
        AppCompatImageView iconView = (AppCompatImageView) b_2.p(missingId, inflate);
        if (iconView != null) {
            missingId = R.id.tv_text;
            AppCompatTextView textView = (AppCompatTextView) b_2.p(missingId, inflate);
            if (textView != null) {
                return new ConstraintImageTextBinding((ConstraintLayout) inflate, iconView, textView);
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
