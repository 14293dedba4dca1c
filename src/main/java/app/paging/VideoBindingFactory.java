/*
 * Inflates the video screen's layout into a VideoBinding, as a one-argument function taking a
 * LayoutInflater. The root must be a FrameLayout holding a close image, a loading ProgressBar and
 * a PlayerView, each found by its id. The views are checked in a fixed order, and the first one
 * missing throws an exception naming its id, so later views are not looked up.
 */
package app.paging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function1;
import app.databinding.VideoBinding;
import app.reflect.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import com.selnetix.xiaoyu.res.R;

public final class VideoBindingFactory extends FunctionReference implements Function1<Object, Object> {
    /**
     * The single shared function object, declared with arity 1 to match Function1 and described by
     * VideoBinding's static inflate method.
     */
    public static final VideoBindingFactory INSTANCE = new VideoBindingFactory(1, VideoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/common/databinding/UiActivityVideoBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated with no parent and not attached, so the caller must attach the
        // root itself.
        View inflate = layoutInflater.inflate(R.layout.ui_activity_video, (ViewGroup) null, false);
        // The root is cast before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException instead of the missing-view error.
        FrameLayout frameLayout = (FrameLayout) inflate;
        // viewId is reassigned before each lookup, so it always holds the id that was being
        // checked when a lookup came back null.
        int viewId = R.id.iv_close;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.bytedance.common.wschannel.utils.b_2.p(viewId, inflate);
        if (appCompatImageView != null) {
            viewId = R.id.pb_loading;
            ProgressBar progressBar = (ProgressBar) com.bytedance.common.wschannel.utils.b_2.p(viewId, inflate);
            if (progressBar != null) {
                viewId = R.id.playerView;
                PlayerView playerView = (PlayerView) com.bytedance.common.wschannel.utils.b_2.p(viewId, inflate);
                if (playerView != null) {
                    // The binding takes the root, close button, progress bar and player view in
                    // that order.
                    return new VideoBinding(frameLayout, appCompatImageView, progressBar, playerView);
                }
            }
        }
        // Reached when any of the three lookups gives null, with viewId naming that view's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    public VideoBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
