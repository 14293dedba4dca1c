/*
 * Inflates one popup option row whose layout root is a single text view, and returns it in a
 * CaptionPairBinding as both root and label. INSTANCE is the shared three-argument form taking a
 * LayoutInflater, a parent and an attach flag, so it can be passed wherever a TernaryOperation is
 * expected.
 */
package app.popup;

import app.callback.TernaryOperation;
import ai.practice.view.CaptionPairBinding;
import reflect.FunctionRef;
import runtime.Checks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.R$layout;

public final class PopupOptionItemInflater extends FunctionRef implements TernaryOperation {
    public static final PopupOptionItemInflater INSTANCE = new PopupOptionItemInflater(3, CaptionPairBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemPopupOptionBinding;", 0);

    public PopupOptionItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.callback.TernaryOperation
    public final Object apply(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        Checks.checkNotNullParameter(p0, "p0");
        // Inflated detached and added by hand when requested, so the binding always wraps the row
        // and not the parent.
        View inflate = p0.inflate(R$layout.app_item_popup_option, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // Casting requires the row layout's root to be an AppCompatTextView; any other root fails
        // with ClassCastException.
        AppCompatTextView appCompatTextView = (AppCompatTextView) inflate;
        return new CaptionPairBinding(appCompatTextView, appCompatTextView);
    }
}
