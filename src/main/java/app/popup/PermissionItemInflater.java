/*
 * Inflates one permission row and binds its icon, name, message and divider views into an
 * AppDialogPermissionItemBinding. INSTANCE is the shared three-argument form taking a
 * LayoutInflater, a parent ViewGroup and an attach flag, matching TernaryOperation. The required
 * children are looked up in a fixed order. The first one missing stops the chain and raises a
 * NullPointerException that names it.
 */
package app.popup;

import app.callback.TernaryOperation;
import ai.practice.view.AppDialogPermissionItemBinding;
import reflect.FunctionRef;
import runtime.Checks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

public final class PermissionItemInflater extends FunctionRef implements TernaryOperation {
    public static final PermissionItemInflater INSTANCE = new PermissionItemInflater(3, AppDialogPermissionItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppDialogPermissionItemBinding;", 0);

    public PermissionItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.callback.TernaryOperation
    public final Object apply(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        Checks.checkNotNullParameter(p0, "p0");
        // Inflated detached, then added by hand when attachToParent is true. The lookups below
        // therefore always search the row itself rather than the parent.
        View inflate = p0.inflate(R$layout.app_dialog_permission_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i tracks the id being checked and still holds it on failure. For example, it holds
        // tv_name if the icon and message were both found.
        int i = R$id.iv_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(i, inflate);
        if (appCompatImageView != null) {
            i = R$id.tv_message;
            AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(i, inflate);
            if (appCompatTextView != null) {
                i = R$id.tv_name;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(i, inflate);
                if (appCompatTextView2 != null) {
                    i = R$id.view_line;
                    View findChildViewById = b_2.p(i, inflate);
                    if (findChildViewById != null) {
                        // The root is cast to FrameLayout, so the row layout's root must be one.
                        return new AppDialogPermissionItemBinding((FrameLayout) inflate, appCompatImageView, appCompatTextView, appCompatTextView2, findChildViewById);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
