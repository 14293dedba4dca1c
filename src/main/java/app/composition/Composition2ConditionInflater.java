/*
 * Inflates the composition requirement row and wraps it in a Composition2ConditionBinding through
 * a shared three-argument function-reference singleton. The layout is inflated without attaching,
 * then added to the parent only if the third argument is true. The date text, the requirement text
 * and the top line are then looked up in turn; CompositionHolder fills tvDate with the condition's
 * time and tvRequirement with its title. Any missing view stops the build with an exception naming
 * that view's resource.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import ai.practice.view.Composition2ConditionBinding;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

import app.reflect.FunctionReference;
import app.callback.TernaryOperation;

public final class Composition2ConditionInflater extends FunctionReference implements TernaryOperation {
    public static final Composition2ConditionInflater INSTANCE = new Composition2ConditionInflater(3, Composition2ConditionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemComposition2ConditionBinding;", 0);

    public Composition2ConditionInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater p0 = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean attachToParent = (Boolean) p3;
        // Passing parent with false lets the root take layout params from the parent without being
        // added twice when attachToParent is true.
        View inflate = p0.inflate(R.layout.app_item_composition2_condition, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }

        int i = R.id.tv_date;
        AppCompatTextView textView = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
        if (textView != null) {
            i = R.id.tv_requirement;
            AppCompatTextView textView2 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
            if (textView2 != null) {
                i = R.id.view_top_line;
                View view = ViewBindingUtils.findChildViewById(i, inflate);
                if (view != null) {
                    // The root is cast to LinearLayoutCompat, so the layout's root must be of that
                    // type.
                    return new Composition2ConditionBinding((LinearLayoutCompat) inflate, textView, textView2, view);
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
