/*
 * Inflates one option row whose layout root is itself a text view, and wraps that view in a
 * TextPairOnlyBinding as both root and text. The shared INSTANCE is a three-argument function
 * reference taking a LayoutInflater, a parent ViewGroup and an attach flag. It can therefore be
 * passed wherever a TernaryOperation is expected.
 */
package app.popup;

import app.callback.TernaryOperation;
import ai.practice.view.TextPairOnlyBinding;
import reflect.FunctionRef;
import runtime.Checks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.R$layout;

public final class BottomOptionItemInflater extends FunctionRef implements TernaryOperation {
    public static final BottomOptionItemInflater INSTANCE = new BottomOptionItemInflater(3, TextPairOnlyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemBottomOptionBinding;", 0);

    public BottomOptionItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.callback.TernaryOperation
    public final Object apply(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        Checks.checkNotNullParameter(p0, "p0");
        // The row is inflated with attachToParent false and added by hand when the flag is set.
        // This way the returned view is always the row root, never the parent.
        View inflate = p0.inflate(R$layout.app_item_bottom_option, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the row layout's root to be an AppCompatTextView; any other root type
        // fails here with ClassCastException.
        AppCompatTextView appCompatTextView = (AppCompatTextView) inflate;
        return new TextPairOnlyBinding(appCompatTextView, appCompatTextView);
    }
}
