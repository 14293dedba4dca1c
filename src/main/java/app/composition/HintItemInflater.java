/*
 * Inflates the app_item_composition2_hint layout as a Function3 over a LayoutInflater, a parent
 * ViewGroup and an attach flag. It returns a LinearPairBinding whose root view doubles as its text
 * view. A single shared INSTANCE holds the arity and reference metadata passed to
 * FunctionReferenceImpl.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.LinearPairBinding;

import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.functions.Function3;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HintItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final HintItemInflater INSTANCE = new HintItemInflater(3, LinearPairBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemComposition2HintBinding;", 0);

    public HintItemInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is always inflated unattached, and then added to the parent only when the
        // flag is true. The returned root is therefore the inflated view in both cases.
        View inflate = layoutInflater.inflate(R.layout.app_item_composition2_hint, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The layout's root must be an AppCompatTextView, or the cast throws ClassCastException.
        if (inflate != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) inflate;
            return new LinearPairBinding(appCompatTextView, appCompatTextView);
        }
        throw new NullPointerException("rootView");
    }
}
