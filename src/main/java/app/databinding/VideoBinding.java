/*
 * Holds the video screen's views exactly as the constructor receives them: b() returns root, the
 * outer FrameLayout, and ivClose, pbLoading and playerView are the close button, loading bar and
 * media3 PlayerView within it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

/**
 * View binding of ui_activity_video: close button, loading bar and the player view.
 */
public final class VideoBinding implements c2.a_2 {
    public final FrameLayout root;
    public final AppCompatImageView ivClose;
    public final ProgressBar pbLoading;
    public final PlayerView playerView;

    public VideoBinding(FrameLayout root, AppCompatImageView ivClose, ProgressBar pbLoading, PlayerView playerView) {
        this.root = root;
        this.ivClose = ivClose;
        this.pbLoading = pbLoading;
        this.playerView = playerView;
    }

    @Override
    public View b() {
        return root;
    }
}
