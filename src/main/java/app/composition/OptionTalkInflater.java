/*
 * Inflates the app_item_composition2_option_talk layout as a Function3 over a LayoutInflater, a
 * parent and an attach flag. It wraps the FrameLayout root and its btn_option text view in a
 * FrameCaptionBinding.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.FrameCaptionBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.functions.Function3;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OptionTalkInflater extends FunctionReferenceImpl implements Function3 {
    public static final OptionTalkInflater INSTANCE = new OptionTalkInflater(3, FrameCaptionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemComposition2OptionTalkBinding;", 0);

    public OptionTalkInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is always inflated unattached, and then added to the parent only when the
        // flag is true. The lookup below therefore works on the inflated root either way.
        View inflate = layoutInflater.inflate(R.layout.app_item_composition2_option_talk, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // btn_option is the only required child. If its lookup gives null, the exception names
        // that id through getResourceName.
        int i = R.id.btn_option;
        AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(i, inflate);
        if (appCompatTextView != null) {
            // The root must be a FrameLayout and the child an AppCompatTextView, or the casts
            // throw ClassCastException.
            return new FrameCaptionBinding((FrameLayout) inflate, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
