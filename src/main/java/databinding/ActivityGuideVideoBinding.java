/*
 * Holds typed references to the guide-video layout's root, close button, loading bar and player,
 * found once so callers need no lookups. inflate() creates the layout and hands it to bind(),
 * which checks each required child in a fixed order and builds the binding only when all three
 * exist. getRoot() gives the root to whoever sets the content view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

/**
 * Binding of the guide-video screen: close button, loading spinner and player.
 */
public final class ActivityGuideVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final PlayerView playerView;

    public ActivityGuideVideoBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView btnClose, @NonNull ProgressBar pbLoading, @NonNull PlayerView playerView) {
        this.root = root;
        this.btnClose = btnClose;
        this.pbLoading = pbLoading;
        this.playerView = playerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates app_activity_guide_video and binds its views; throws NullPointerException naming the first
     * missing ID.
     */
    @NonNull
    public static ActivityGuideVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated unattached and added by hand afterwards, so bind() sees the
        // same view either way; parent is still passed so the root gets layout parameters fitting
        // it.
        View root = inflater.inflate(R.layout.app_activity_guide_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated app_activity_guide_video; throws NullPointerException naming the first
     * missing ID.
     */
    @NonNull
    public static ActivityGuideVideoBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so after a break it names the child that was
        // missing.
        int id = R.id.btn_close;
        missingId: {
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(id, rootView);
            if (btnClose == null) {
                // Leaving the labelled block skips the constructor and falls through to the
                // exception below.
                break missingId;
            }
            id = R.id.pb_loading;
            ProgressBar pbLoading = (ProgressBar) ViewBindingUtils.findChildViewById(id, rootView);
            if (pbLoading == null) {
                break missingId;
            }
            id = R.id.player_view;
            PlayerView playerView = (PlayerView) ViewBindingUtils.findChildViewById(id, rootView);
            if (playerView == null) {
                break missingId;
            }
            // The cast assumes the layout's top view is a ConstraintLayout.
            return new ActivityGuideVideoBinding((ConstraintLayout) rootView, btnClose, pbLoading, playerView);
        }
        // Example: if pb_loading is absent, btn_close was already found and the message ends with
        // pb_loading's full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
