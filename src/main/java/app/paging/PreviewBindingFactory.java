/*
 * Inflates the preview screen's layout and wraps it in a PreviewBinding, as a one-argument
 * function taking a LayoutInflater. The root must be a LinearLayoutCompat and must contain a
 * PhotoView with the id pv_picture; a missing view fails with an exception that names the id.
 */
package app.paging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.functions.Function1;
import app.databinding.PreviewBinding;
import app.reflect.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import com.github.chrisbanes.photoview.PhotoView;
import com.selnetix.xiaoyu.res.R;

public final class PreviewBindingFactory extends FunctionReference implements Function1<Object, Object> {
    /**
     * The single shared function object, declared with arity 1 to match Function1 and described by
     * PreviewBinding's static inflate method.
     */
    public static final PreviewBindingFactory INSTANCE = new PreviewBindingFactory(1, PreviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/common/databinding/UiActivityPreviewBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated with no parent and not attached, so whoever uses the binding must
        // add its root to a container.
        View inflate = layoutInflater.inflate(R.layout.ui_activity_preview, (ViewGroup) null, false);
        int viewId = R.id.pv_picture;
        // viewId is kept in a variable so the exception below can name exactly this id.
        PhotoView photoView = (PhotoView) com.bytedance.common.wschannel.utils.b_2.p(viewId, inflate);
        if (photoView != null) {
            // Casting the root assumes the layout's top view is a LinearLayoutCompat; any other
            // root type fails with a ClassCastException.
            return new PreviewBinding((LinearLayoutCompat) inflate, photoView);
        }
        // The message ends with the full resource name of the missing id taken from the inflated
        // view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    public PreviewBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
