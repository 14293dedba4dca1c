/*
 * Plays one video from the intent's PARAMS_URL in a fixed orientation while keeping the screen on.
 * applyWindowFlags runs first, during the base window set-up, to lock orientation and add
 * keep-screen-on. onViewReady then builds the player, starts preparing it, attaches it to
 * playerView and wires the close button. onPause and onDestroy look the player up again from
 * playerView, which is the only place it is held.
 */
package com.selnetix.xiaoyu.common.ui;

import app.ai.talk.PlayerEventListener;

import app.crop.util.Logger2;

import app.databinding.VideoBinding;

import app.paging.DialogToast;
import app.paging.VideoBindingFactory;

import P0.B_2;
import androidx.media3.common.Player;

import app.common.ViewUtils;

import format.FormatUtil;

import media.VideoPlayer;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import app.accompany.SwitchAction;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.drametro.views.TopBar;

public class VideoActivity extends BaseBindingActivity<VideoBinding> {

    public static final int MODE = 0;
    public final String TAG = "VideoActivity";
    public final String tag = TAG;

    public VideoActivity() {
        super(VideoBindingFactory.INSTANCE);
    }

    @Override
    public final boolean hasTopBar() {
        // Without a top bar, the base set-up never calls setupTopBar for this screen.
        return false;
    }

    @Override
    public final void setupTopBar(TopBar topBar) {
        topBar.getTitle().setText(getIntent().getStringExtra("PARAMS_TITLE"));
    }

    @Override
    public final void applyWindowFlags(Window window) {
        super.applyWindowFlags(window);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Any value other than 1 locks landscape, including a missing extra, which defaults to 0;
        // e.g. 2 also gives landscape.
        int orientation = getIntent().getIntExtra("PARAMS_ORIENTATION", 0);

        setRequestedOrientation(orientation == 1 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        Logger2.log(4, TAG, "setOrientation() orientation: " + orientation);
    }

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);

        String url = getIntent().getStringExtra("PARAMS_URL");

        Logger2.log(4, TAG, FormatUtil.concat("onCreate() video url：", url));

        // An empty or missing URL is only logged. No player is created and the close button gets
        // no click handler, so onPause and onDestroy then find no player.
        if (url == null || url.length() == 0) {
            Logger2.logError(TAG, "Video url is empty");
        } else {
            VideoPlayer player = DialogToast.createImageLoader(this);

            // Set before prepare so playback starts as soon as the media is ready.
            player.setPlayWhenReady(true);

            PlayerEventListener playerListener = new PlayerEventListener(this, 1);
            player.listeners.add(playerListener);

            player.setMediaItem(B_2.a(url));
            player.prepare();

            ((VideoBinding) getBinding()).playerView.setPlayer(player);

            AppCompatImageView appCompatImageView = ((VideoBinding) getBinding()).ivClose;
            ViewUtils.setOnClick(appCompatImageView, new SwitchAction(this, 25));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        Player player = ((VideoBinding) getBinding()).playerView.getPlayer();

        if (player != null) {
            // Paused rather than released, so the player stays attached to playerView and keeps
            // its loaded media while the screen is in the background.
            player.pause();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A failure during release is logged instead of escaping onDestroy. The cast relies on the
        // player on playerView being the VideoPlayer set in onViewReady.
        try {
            Player player = ((VideoBinding) getBinding()).playerView.getPlayer();

            if (player != null) {
                ((VideoPlayer) player).release();
            }

        } catch (Exception e) {
            Logger2.logThrowable(TAG, e);
        }
    }
}
