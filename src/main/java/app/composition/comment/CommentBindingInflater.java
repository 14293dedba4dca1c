/*
 * Inflates the composition comment layout and wraps it in its view binding after checking that the
 * required list view is present. CompositionCommentFragment's constructor hands the single shared
 * INFLATOR to BaseBindingFragment, which calls invoke with a LayoutInflater.
 */
package app.composition.comment;

import app.reflect.FunctionReference;

import databinding.AppActivityCompositionCommentBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.internal.Intrinsics;

public final class CommentBindingInflater extends FunctionReference implements Function1 {
    /**
     * Function-reference metadata: arity 1 for the single LayoutInflater argument, plus the owner
     * class, name and signature of the binding's inflate method.
     */
    public static final CommentBindingInflater INFLATOR = new CommentBindingInflater(1, AppActivityCompositionCommentBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityCompositionCommentBinding;", 0);

    public CommentBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.callback.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and not attached, so the caller decides where the root view
        // goes.
        View inflate = layoutInflater.inflate(R.layout.app_activity_composition_comment, null, false);
        int i = R.id.rv_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindingUtils.findChildViewById(i, inflate);
        if (recyclerView != null) {
            return new AppActivityCompositionCommentBinding((FrameLayout) inflate, recyclerView);
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // Fails at once with the resource name of rv_list instead of building a binding whose list
        // would be null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
