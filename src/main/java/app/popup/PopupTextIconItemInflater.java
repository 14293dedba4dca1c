/*
 * Inflates one text-and-icon popup row and binds its icon, name and divider into an
 * AppItemPopupTextIconBinding. INSTANCE is the shared three-argument form taking a LayoutInflater,
 * a parent and an attach flag. The lookups run in the order icon, name, divider. The first missing
 * view aborts with a NullPointerException that names its resource.
 */
package app.popup;

import app.callback.TernaryOperation;
import ai.practice.view.AppItemPopupTextIconBinding;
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

public final class PopupTextIconItemInflater extends FunctionRef implements TernaryOperation {
    public static final PopupTextIconItemInflater INSTANCE = new PopupTextIconItemInflater(3, AppItemPopupTextIconBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemPopupTextIconBinding;", 0);

    public PopupTextIconItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.callback.TernaryOperation
    public final Object apply(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        Checks.checkNotNullParameter(p0, "p0");
        // Inflated detached and added by hand when attachToParent is true. The lookups therefore
        // search the row, not the parent.
        View inflate = p0.inflate(R$layout.app_item_popup_text_icon, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i keeps the id being checked, so the error below names the view that failed. For
        // example, it names view_line if the icon and name were found.
        int i = R$id.iv_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(i, inflate);
        if (appCompatImageView != null) {
            i = R$id.tv_name;
            AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(i, inflate);
            if (appCompatTextView != null) {
                i = R$id.view_line;
                View findChildViewById = b_2.p(i, inflate);
                if (findChildViewById != null) {
                    // The binding constructor takes the divider first, then the root, icon and
                    // name. The root must be a FrameLayout.
                    return new AppItemPopupTextIconBinding(findChildViewById, (FrameLayout) inflate, appCompatImageView, appCompatTextView);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
