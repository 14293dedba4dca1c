/*
 * Plays background music during the practice. pickBgm draws a track from the start response's bgm
 * list and tries to avoid repeating the current one. getOrCreatePlayer builds one ExoPlayer,
 * prepares it, and stores it on the host provider for later calls. applyBgmState maps the music
 * button's state onto its icon and onto playback. onStop pauses a playing player and records that,
 * so onResume reapplies the button state only then.
 */
package com.selnetix.xiaoyu.ai.manager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import collections.CollectionUtils;

import com.selnetix.xiaoyu.res.R;

import ai.practice.view.VelroBexBinding;

import java.util.List;

import app.velrobex.model.ButtonState;

import random.RandomIndexSource;

import support.KotlinSupport;

import app.ai.talk.PlayerEventListener;

import app.paging.DialogToast;

public abstract class VelroBexPlayerManager extends VelroBexCameraManager {
    /**
     * True only when onStop actually paused a playing player.
     */
    public boolean pausedByStop;
    /**
     * Last track returned by pickBgm; later picks try not to return it again.
     */
    public String currentBgm;
    /**
     * Once this exceeds 3, playBgm gives up and switches the music off.
     */
    public int playRetryCount;

    /**
     * pickBgm runs before the retry check, so currentBgm is updated even when playBgm gives up.
     * Giving up clears bgmStyle.selected and applies it, which shows the closed icon and pauses
     * any existing player.
     */
    public static final void playBgm(VelroBexPlayerManager velroBexPlayerManager) {
        String pickBgm = velroBexPlayerManager.pickBgm(velroBexPlayerManager.getStartParams().getBgms());
        if (velroBexPlayerManager.playRetryCount > 3 || pickBgm == null) {
            velroBexPlayerManager.getViewModel().bgmStyle.selected = false;
            velroBexPlayerManager.applyBgmState(velroBexPlayerManager.getViewModel().bgmStyle);
            return;
        }
        ExoPlayer player = velroBexPlayerManager.getOrCreatePlayer();
        MediaItem mediaItem = MediaItem.fromUri(pickBgm);
        player.setMediaItem(mediaItem);
        player.setPlayWhenReady(true);
    }

    /**
     * A null or empty list returns null and leaves currentBgm unchanged. A one-element list
     * returns that element as is. Otherwise the first random draw is followed by up to 5 re-draws
     * while the pick equals currentBgm or is empty. Example: with [a, b] and currentBgm a, six
     * draws of a in a row still return a. The result, possibly empty, becomes currentBgm.
     */
    public final String pickBgm(List<String> list) {
        if (list != null) {
            String str = "";
            if (!list.isEmpty()) {
                if (list.size() == 1) {
                    str = (String) list.get(0);
                } else {
                    str = (String) CollectionUtils.random(list, RandomIndexSource.INSTANCE);
                    // Try a few times to avoid repeating the current track or picking an empty one
                    for (int i2 = 5; i2 > 0 && (KotlinSupport.areEqual(str, this.currentBgm) || str.length() == 0); i2--) {
                        str = (String) CollectionUtils.random(list, RandomIndexSource.INSTANCE);
                    }
                }
                this.currentBgm = str;
                return str;
            }
        }
        return null;
    }

    public final ExoPlayer getOrCreatePlayer() {
        // Fast path without locking, for when the provider already holds a player.
        ExoPlayer exoPlayer = getProvider().player;
        if (exoPlayer != null) {
            return exoPlayer;
        }
        ExoPlayer exoPlayer2;
        // The player is read again under a lock on the runtime class, so two callers holding the
        // same lock cannot both create one.
        synchronized (getClass()) {
            exoPlayer2 = getProvider().player;
            if (exoPlayer2 == null) {
                ExoPlayer createdPlayer = DialogToast.createPlayer(getApplication());
                exoPlayer2 = createdPlayer;
                // These are media3 constants for music content and media usage. The false argument
                // means the player does not manage audio focus itself.
                createdPlayer.setAudioAttributes(new AudioAttributes.Builder()
                        .setContentType(2)
                        .setFlags(0)
                        .setUsage(1)
                        .setAllowedCapturePolicy(1)
                        .setSpatializationBehavior(0)
                        .build(), false);
                createdPlayer.addListener(new PlayerEventListener(this, 0));
                String pickBgm = pickBgm(getStartParams().getBgms());
                // With no track available, the player is given an empty URI.
                createdPlayer.setMediaItem(MediaItem.fromUri(pickBgm != null ? pickBgm : ""));
                createdPlayer.prepare();
                // Stored only after prepare, so callers taking the fast path get a prepared
                // player.
                getProvider().player = exoPlayer2;
            }
        }
        return exoPlayer2;
    }

    /**
     * A visible, selected button shows the open icon and makes the player play, creating it if
     * needed. A visible, unselected button shows the closed icon and pauses only an existing
     * player, never creating one. A hidden button also pauses an existing player.
     */
    public final void applyBgmState(ButtonState buttonState) {
        ExoPlayer player;
        AppCompatImageView appCompatImageView = ((VelroBexBinding) getBinding().controlBinding).btnBgm;
        appCompatImageView.setVisibility(buttonState.visible ? 0 : 8);
        if (buttonState.visible) {
            if (buttonState.selected) {
                appCompatImageView.setImageResource(R.drawable.ic_music_open_white);
                getOrCreatePlayer().setPlayWhenReady(true);
                return;
            }
            appCompatImageView.setImageResource(R.drawable.ic_music_close_white);
            ExoPlayer exoPlayer = getProvider().player;
            if (exoPlayer == null) {
                return;
            }
            player = exoPlayer;
            player.pause();
            return;
        }
        appCompatImageView.setVisibility(8);
        ExoPlayer exoPlayer2 = getProvider().player;
        if (exoPlayer2 == null) {
            return;
        }
        player = exoPlayer2;
        player.pause();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Reapplies bgmStyle rather than simply resuming, so music restarts only if the button is
        // still selected.
        if (this.pausedByStop) {
            this.pausedByStop = false;
            applyBgmState(getViewModel().bgmStyle);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        ExoPlayer exoPlayer = getProvider().player;
        if (exoPlayer != null) {
            if (exoPlayer.isPlaying()) {
                exoPlayer.pause();
                this.pausedByStop = true;
            }
        }
    }
}
