/*
 * Singleton function object that inflates the composition thinking item layout and builds a
 * ThinkingItemBinding from its root and seven required children. It is called with an inflater, a
 * parent and an attach flag. It returns the binding, or throws an exception naming the first
 * required child whose check came back null.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.ThinkingItemBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.view.NestedScrollTextView;

import app.callback.TernaryOperation;
import app.reflect.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ThinkingItemInflater extends FunctionReference implements TernaryOperation {
    /**
     * The arity of 3 and the owner, name and signature strings describe the inflate function this
     * shared instance represents.
     */
    public static final ThinkingItemInflater INSTANCE = new ThinkingItemInflater(3, ThinkingItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemComposition2ThinkingBinding;", 0);

    public ThinkingItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach set to false returns the inflated root itself, which the binding
        // needs. Adding the view to the parent is then done by hand only when the flag is true.
        View view = inflater.inflate(R.layout.app_item_composition2_thinking, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The children are checked in a fixed order: the avatar, the arrow, both spaces, the
        // process text, the state text and the title. viewId always holds the id currently being
        // checked.
        int viewId = R.id.iv_ai_avatar;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(R.id.iv_ai_avatar, view);
        if (appCompatImageView != null) {
            viewId = R.id.iv_arrow;
            AppCompatImageView arrowImageView = (AppCompatImageView) b_2.p(R.id.iv_arrow, view);
            if (arrowImageView != null) {
                viewId = R.id.space_1;
                Space space = (Space) b_2.p(R.id.space_1, view);
                if (space != null) {
                    viewId = R.id.space_2;
                    Space secondSpace = (Space) b_2.p(R.id.space_2, view);
                    if (secondSpace != null) {
                        viewId = R.id.tv_analyze_process;
                        NestedScrollTextView nestedScrollTextView = (NestedScrollTextView) b_2.p(R.id.tv_analyze_process, view);
                        if (nestedScrollTextView != null) {
                            viewId = R.id.tv_analyze_state;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(R.id.tv_analyze_state, view);
                            if (appCompatTextView != null) {
                                viewId = R.id.tv_title;
                                AppCompatTextView titleTextView = (AppCompatTextView) b_2.p(R.id.tv_title, view);
                                if (titleTextView != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // element must be of that type.
                                    return new ThinkingItemBinding((ConstraintLayout) view, appCompatImageView, arrowImageView, space, secondSpace, nestedScrollTextView, appCompatTextView, titleTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the avatar check passes but the arrow's result is null, the message
        // carries the arrow's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
