/*
 * Plays a looping guide video with a close button and no top bar. onViewReady creates the player,
 * attaches a PlayerEventListener, loads the fixed videoUrl and hands the player to playerView. The
 * lifecycle callbacks then read the player back from playerView to pause, resume and finally
 * release it, so they depend on onViewReady having set it.
 */
package com.selnetix.xiaoyu.newbie;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;

import app.common.DispatchLambda;
import app.common.ViewUtils;

import databinding.ActivityGuideVideoBinding;

import app.practice.dialog.PlayerEventListener;

import player.PlayerImpl;

import guide.GuideVideoBindingInflater;

import app.crop.util.Logger2;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import app.paging.DialogToast;

public final class GuideVideoActivity extends BaseBindingActivity<ActivityGuideVideoBinding> {
    public static final int DEFAULT_TAB = 0;

    public final String videoUrl;

    public GuideVideoActivity() {
        super(GuideVideoBindingInflater.INSTANCE);
        this.videoUrl = "https://cdn.media-host.example/guide/intro.mp4";
    }

    @Override
    public final boolean hasTopBar() {
        return false;
    }

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        final PlayerImpl createImageLoader = DialogToast.createImageLoader(this);
        // With playWhenReady set, playback starts by itself once prepare has buffered enough.
        createImageLoader.setPlayWhenReady(true);
        PlayerEventListener playerEventListener = new PlayerEventListener(this, createImageLoader, 1);
        createImageLoader.listeners.add(playerEventListener);

        // Repeat mode 1 is Player.REPEAT_MODE_ONE, so the single media item loops.
        createImageLoader.setRepeatMode(1);
        createImageLoader.setMediaItem(MediaItem.fromUri(this.videoUrl));
        createImageLoader.prepare();

        ActivityGuideVideoBinding binding = getBinding();
        // Clips the video to the view's outline, so an outline shape that the view has also bounds
        // the picture.
        binding.playerView.setClipToOutline(true);
        binding.playerView.setPlayer(createImageLoader);

        AppCompatImageView btnClose = binding.btnClose;
        ViewUtils.setOnClick(btnClose, new DispatchLambda(this, 19));
    }

    // Keeps the screen on while the guide video is shown.
    @Override
    public final void applyWindowFlags(Window window) {
        super.applyWindowFlags(window);
        window.addFlags(128);
    }

    @Override
    public final void onPause() {
        super.onPause();
        Player player = getBinding().playerView.getPlayer();
        if (player != null) {
            ((ForwardingPlayer) player).pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Player player = getBinding().playerView.getPlayer();
        if (player != null) {
            ((PlayerImpl) ((ForwardingPlayer) player)).setPlayWhenReady(true);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the keep-screen-on flag added in applyWindowFlags. Errors from releasing the
        // player are caught and logged, so they do not escape onDestroy.
        getWindow().clearFlags(128);
        try {
            Player player = getBinding().playerView.getPlayer();
            if (player != null) {
                ((PlayerImpl) player).release();
            }
        } catch (Exception e) {
            Logger2.log(e);
        }
    }
}
