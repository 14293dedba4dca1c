/*
 * Inflates the composition comment row and wraps its views in a Composition2CommentBinding,
 * through a shared function-reference singleton that takes an inflater, a parent and an attach
 * flag. The layout is always inflated detached, then added to the parent only when the flag is
 * true. The space, the content text and the divider line are looked up in that order, and the
 * first one that is missing aborts with an exception naming its resource.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.Composition2CommentBinding;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

import app.reflect.FunctionReference;
import app.callback.TernaryOperation;

public final class Composition2CommentInflater extends FunctionReference implements TernaryOperation {
    /**
     * Single shared instance; arity 3 matches the three arguments that invoke casts.
     */
    public static final Composition2CommentInflater INSTANCE = new Composition2CommentInflater(3, Composition2CommentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemComposition2CommnetBinding;", 0);

    public Composition2CommentInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater p0 = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean attachToParent = (Boolean) p3;
        View inflate = p0.inflate(R.layout.app_item_composition2_commnet, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // i always holds the id being searched, so the failure path below names the first view
        // that was not found.
        int i = R.id.space_bubble;
        Space space = (Space) ViewBindingUtils.findChildViewById(i, inflate);
        if (space != null) {
            i = R.id.tv_content;
            AppCompatTextView textView = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
            if (textView != null) {
                i = R.id.view_line;
                View view = ViewBindingUtils.findChildViewById(i, inflate);
                if (view != null) {
                    return new Composition2CommentBinding((ConstraintLayout) inflate, space, textView, view);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
