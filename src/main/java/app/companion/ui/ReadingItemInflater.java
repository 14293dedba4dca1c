/*
 * Builds the binding for one reading item as a three-argument callable. It inflates the item
 * layout, adds it to the parent if asked, then checks for the icon and day views and wraps them
 * with the root in ConstraintImageTextViewBinding. The shared static instance is the one to hand
 * out.
 */
package app.companion.ui;

import app.reflect.FunctionReference;

import app.callback.TernaryOperation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.ConstraintImageTextViewBinding;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;

import com.selnetix.xiaoyu.res.R;

import runtime.Intrinsics;

public final class ReadingItemInflater extends FunctionReference implements TernaryOperation {
    public static final ReadingItemInflater inflater = new ReadingItemInflater(3, ConstraintImageTextViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/ItemReadingCompanionReadingItemBinding;", 0);

    public ReadingItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        View view;

        LayoutInflater layoutInflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean attachToParent = (Boolean) p3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");

        // Inflating with attachToRoot false and then calling addView keeps view equal to the item
        // root, which the binding casts to ConstraintLayout. When attachToParent is true, parent
        // must not be null, or addView throws NullPointerException.
        view = layoutInflater.inflate(R.layout.item_reading_companion_reading_item, parent, false);

        if (attachToParent)
            parent.addView(view);
        // i names the view being checked, so the exception reports whichever of ivIcon or tvDay is
        // missing first.
        int i = R.id.ivIcon;
        AppCompatImageView iv = (AppCompatImageView) ViewBindingUtils.findChildViewById(i, view);
        if (iv != null) {
            i = R.id.tvDay;
            AppCompatTextView tvDay = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, view);
            if (tvDay != null) {
                return new ConstraintImageTextViewBinding((ConstraintLayout) view, iv, tvDay);
            }
        }

        String missingId = view.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
