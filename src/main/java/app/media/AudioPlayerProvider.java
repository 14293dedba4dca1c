/*
 * Lazily creates one shared ExoPlayer through DialogToast.createPlayer and offers a few setters
 * over it. A new clip needs o before M so that prepare has something to load; T can be called
 * before or after them.
 */
package app.media;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.paging.DialogToast;

/**
 * The one app-wide player for short voice clips (an ExoPlayer over the app's cached data
 * sources), built on first use with the application context.
 */
public final class AudioPlayerProvider {
    private static AudioPlayerProvider instance;

    public final ExoPlayer player;

    private AudioPlayerProvider(Context context) {
        this.player = DialogToast.createPlayer(context);
    }

    public static synchronized AudioPlayerProvider get(Context context) {
        // get is synchronized, so concurrent first calls still build only one player, and only the
        // application context is passed on, so the singleton holds no activity.
        if (instance == null) {
            instance = new AudioPlayerProvider(context.getApplicationContext());
        }
        return instance;
    }

    /** Sets the audio attributes the clips play with (audio focus is left alone). */
    public final void R(P0.e_2 attributes) {
        player.setAudioAttributes(attributes.a(), false);
    }

    /** Sets the clip to play, replacing the previous one. */
    public final void o(MediaItem item) {
        player.setMediaItem(item);
    }

    /** Starts playback as soon as the clip is ready (or holds it). */
    public final void T(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    /** Prepares the clip set by o(). */
    public final void M() {
        player.prepare();
    }
}
