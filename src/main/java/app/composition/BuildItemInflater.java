/*
 * Builds a FrameTextBinding2 for the build item layout: invoke inflates it, attaches it to the
 * parent only when asked, and requires a non-null b_2.p result for btn_build before wrapping the
 * root and that view.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.FrameTextBinding2;

import app.callback.TernaryOperation;
import app.reflect.FunctionReference;

import com.selnetix.xiaoyu.res.R;

public final class BuildItemInflater extends FunctionReference implements TernaryOperation {
    public static final BuildItemInflater INSTANCE = new BuildItemInflater(3, FrameTextBinding2.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemComposition2BuildBinding;", 0);

    @Override // app.callback.TernaryOperation
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        // Inflating detached and adding by hand keeps root as the layout's own top view, which the
        // FrameLayout cast below relies on.
        View root = inflater.inflate(R.layout.app_item_composition2_build, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(R.id.btn_build, root);
        if (appCompatTextView != null) {
            return new FrameTextBinding2((FrameLayout) root, appCompatTextView);
        }
        // Reached only when btn_build yielded null; the exception names the id's full resource
        // name and no binding is returned.
        int missingId = R.id.btn_build;
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BuildItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
