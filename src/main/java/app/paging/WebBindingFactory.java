/*
 * Inflates the web screen's layout into a WebBinding, as a one-argument function taking a
 * LayoutInflater. The root must be a FrameLayout and contain a ProgressBar with the id pb_load;
 * without that bar the call throws an exception naming the id.
 */
package app.paging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import kotlin.jvm.functions.Function1;
import app.databinding.WebBinding;
import app.reflect.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import com.selnetix.xiaoyu.res.R;

public final class WebBindingFactory extends FunctionReference implements Function1<Object, Object> {
    /**
     * The single shared function object, declared with arity 1 to match Function1 and described by
     * WebBinding's static inflate method.
     */
    public static final WebBindingFactory INSTANCE = new WebBindingFactory(1, WebBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/common/databinding/UiActivityWebviewBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and not attached, so the root is attached wherever the caller
        // places the binding.
        View inflate = layoutInflater.inflate(R.layout.ui_activity_webview, (ViewGroup) null, false);
        int viewId = R.id.pb_load;
        // The progress bar is the only view looked up; every other binding field comes from the
        // root.
        ProgressBar progressBar = (ProgressBar) com.bytedance.common.wschannel.utils.b_2.p(viewId, inflate);
        if (progressBar != null) {
            FrameLayout frameLayout = (FrameLayout) inflate;
            // The root FrameLayout fills two constructor arguments, so the root itself is also
            // used as the binding's second view.
            return new WebBinding(frameLayout, frameLayout, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    public WebBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
