/*
 * Builds a UnitCardItemBinding for one word row by inflating the row layout, attaching it if
 * asked, and checking that its three child views exist. INSTANCE is the shared object that
 * WordAdapter passes to its base class as the row binding factory.
 */
package app.lesson2;

import app.reflect.FunctionReference;

import ai.practice.view.UnitCardItemBinding;

import app.callback.TernaryOperation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates {@link UnitCardItemBinding}.
 */
public final class UnitCardBindingInflater extends FunctionReference implements TernaryOperation {
    /**
     * Arity 3 matches the three arguments that invoke takes.
     */
    public static final UnitCardBindingInflater INSTANCE = new UnitCardBindingInflater(3, UnitCardItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemHomeEnglishUnitCardItemBinding;", 0);

    public UnitCardBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated with attach set to false so the binding always gets the row root;
        // when attaching is asked for, the addView just below does it.
        View view = layoutInflater.inflate(R.layout.app_item_home_english_unit_card_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // id always holds the last id looked up, so the exception message names the first required
        // view that is missing.
        int id = R.id.contentView;
        TextView contentView = (TextView) b_2.p(id, view);
        if (contentView != null) {
            id = R.id.indexView;
            TextView indexView = (TextView) b_2.p(id, view);
            if (indexView != null) {
                id = R.id.rightFlag;
                AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(id, view);
                if (appCompatImageView != null) {
                    // The layout root must be a ConstraintLayout, or this cast fails.
                    return new UnitCardItemBinding((ConstraintLayout) view, contentView, indexView, appCompatImageView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Reached when contentView or indexView is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
