/*
 * Acts as a three-argument function that takes a LayoutInflater, a parent ViewGroup and an attach
 * flag, inflates a row layout and wraps its root in a CaptionTextBinding. The INSTANCE singleton
 * can be passed wherever a Function3 binding inflater is expected.
 */
package app.fenmenia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.CaptionTextBinding;

import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.functions.Function3;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ItemBindingInflater INSTANCE = new ItemBindingInflater(
            3, CaptionTextBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemFenmeNiaOptionBinding;", 0
    );

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater p0p = (LayoutInflater) p0;
        ViewGroup p1p = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(p0p, "p0");
        // Inflating with attach false lets the parent supply layout params without adding the
        // view; the view is added below only when the flag is true.
        View rootView = p0p.inflate(
                R.layout.app_item_english_word_query_option, p1p, false);
        if (attachToParent) {
            p1p.addView(rootView);
        }
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root must be an AppCompatTextView or this cast fails.
        return new CaptionTextBinding((AppCompatTextView) rootView);
    }

    public ItemBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
