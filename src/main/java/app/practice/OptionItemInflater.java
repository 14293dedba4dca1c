/*
 * Three-argument function object that mirrors inflate(LayoutInflater, ViewGroup, boolean) for
 * app_item_option. apply inflates the item, adds it to the parent only when asked and wraps the
 * root text view as a TextPairBinding2 whose two slots hold the same view.
 */
package app.practice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.res.R;

import ai.practice.view.TextPairBinding2;
import app.callback.TernaryOperation;
import app.reflect.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class OptionItemInflater extends FunctionReference implements TernaryOperation {
    public static final OptionItemInflater INSTANCE = new OptionItemInflater(3, TextPairBinding2.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemOptionBinding;", 0);

    public OptionItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        LayoutInflater layoutInflater = (LayoutInflater) first;
        ViewGroup viewGroup = (ViewGroup) second;
        boolean attachToParent = ((Boolean) third).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false and adding the view by hand means the returned root is
        // always the inflated view, never the parent. viewGroup must be non-null whenever
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.app_item_option, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        if (inflate != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) inflate;
            // The layout root is itself the text view, so the same object fills both binding
            // fields.
            return new TextPairBinding2(appCompatTextView, appCompatTextView);
        }
        throw new NullPointerException("rootView");
    }
}
