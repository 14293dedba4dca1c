/*
 * Singleton function object that inflates the composition process item layout and wraps it in a
 * ProcessItemBinding. It is called with an inflater, a parent and an attach flag. It returns the
 * binding, or throws an exception naming the first required child view whose check came back null.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.ProcessItemBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import app.callback.TernaryOperation;
import app.reflect.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessItemInflater extends FunctionReference implements TernaryOperation {
    /**
     * The arity of 3 and the owner, name and signature strings describe the inflate function this
     * shared instance represents.
     */
    public static final ProcessItemInflater INSTANCE = new ProcessItemInflater(3, ProcessItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemCompositionProcessBinding;", 0);

    public ProcessItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach set to false returns the inflated root rather than the parent, so
        // the root can be cast and wrapped. When the flag asks for it, attaching is then done by
        // hand.
        View view = inflater.inflate(R.layout.app_item_composition_process, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // viewId is set before each check so the exception can name the id whose result was null.
        // The icon, content and title are checked in that order.
        int viewId = R.id.iv_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(R.id.iv_icon, view);
        if (appCompatImageView != null) {
            viewId = R.id.tv_content;
            AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(R.id.tv_content, view);
            if (appCompatTextView != null) {
                viewId = R.id.tv_title;
                AppCompatTextView titleTextView = (AppCompatTextView) b_2.p(R.id.tv_title, view);
                if (titleTextView != null) {
                    return new ProcessItemBinding((FrameLayout) view, appCompatImageView, appCompatTextView, titleTextView);
                }
            }
        }
        // Reached only when one of the three checks returns null. The resource name of the failing
        // id is added to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
