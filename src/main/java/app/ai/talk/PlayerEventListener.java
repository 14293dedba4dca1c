/*
 * Reacts to player errors and playback-state changes for either a music manager or a video
 * activity, and leaves every other player callback empty. On an error, both paths show the message
 * in a toast and log it. The music path then raises playRetryCount and calls playBgm, while the
 * video path shows its loading indicator. On state changes, the music path resets the retry count
 * when ready and calls playBgm when playback ends. The video path hides the loading indicator when
 * ready and finishes the activity when playback ends.
 */
package app.ai.talk;

import android.view.View;

import androidx.media3.common.Metadata;

import androidx.media3.common.text.CueGroup;
import com.selnetix.xiaoyu.ai.manager.VelroBexPlayerManager;
import com.selnetix.xiaoyu.common.ui.VideoActivity;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import app.crop.util.Logger2;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Timeline;
import player.PlaybackListener;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.text.Cue;
import toast.ToastHelper;
import app.databinding.VideoBinding;

import java.util.List;

/**
 * One listener class shared by two targets. Action 0 treats the target as an VelroBexPlayerManager;
 * any other action treats it as a VideoActivity. A mismatched target throws ClassCastException.
 */
public final class PlayerEventListener implements PlaybackListener {
    public final int action;
    /**
     * Held as Object and cast inside the two handlers, so a mismatched target fails only when an
     * error or a state change arrives.
     */
    public final Object target;

    public PlayerEventListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    /**
     * Callbacks with empty bodies, like this one, do nothing; only onPlayerError and
     * onPlaybackStateChanged act.
     */
    @Override
    public final void onCaptionsChanged(CueGroup cues) {
    }

    @Override
    public final void onAudioSettingsChanged(AudioAttributes settings) {
    }

    @Override
    public final void onTrackSelectionSettingsChanged(TrackSelectionParameters trackSelectionParameters) {
    }

    @Override
    public final void onPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onEvents(Player.Events events) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Object target = this.target;
        switch (this.action) {
            case 0: {
                ToastHelper.show(error.getMessage());
                Logger2.logError(error);
                VelroBexPlayerManager manager = (VelroBexPlayerManager) target;
                // Goes up by one per error and is set back to 0 in this file only when the state
                // reaches ready, so it counts errors since the last ready state. playBgm receives
                // the manager after the increment.
                manager.playRetryCount++;
                VelroBexPlayerManager.playBgm(manager);
                return;
            }
            default: {
                VideoActivity activity = (VideoActivity) target;
                int mode = VideoActivity.MODE;
                View loading = ((VideoBinding) activity.getBinding()).pbLoading;
                // 0 is View.VISIBLE: the spinner comes back while the error is reported, and the
                // activity stays open.
                loading.setVisibility(0);
                ToastHelper.show(error.getMessage());
                Logger2.logErrorWithTag(activity.tag, error);
                return;
            }
        }
    }

    @Override
    public final void onSkipSilenceChanged(boolean enabled) {
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public final void onMediaInfoChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onCommandsChanged(Player.Commands commands) {
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                // 3: ready, 4: ended
                if (playbackState != 3) {
                    // Other states, such as buffering, leave both the retry count and playback
                    // alone.
                    if (playbackState == 4) {
                        VelroBexPlayerManager.playBgm((VelroBexPlayerManager) target);
                    }
                } else {
                    ((VelroBexPlayerManager) target).playRetryCount = 0;
                }
                return;
            default:
                if (playbackState != 3) {
                    // Ending finishes the activity, so the video is played once; states other than
                    // 3 and 4 change nothing.
                    if (playbackState == 4) {
                        ((VideoActivity) target).finish();
                    }
                } else {
                    BaseBindingActivity activity = (VideoActivity) target;
                    int mode = VideoActivity.MODE;
                    View loading = ((VideoBinding) activity.getBinding()).pbLoading;
                    // 8 is View.GONE, which removes the spinner from the layout once the video can
                    // play.
                    loading.setVisibility(8);
                }
                return;
        }
    }

    @Override
    public final void onSuppressionReasonChanged(int reason) {
    }

    @Override
    public final void onPlaybackSettingsChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onMediaEntryTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onShuffleModeChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onCueList(List<Cue> cues) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }
}
