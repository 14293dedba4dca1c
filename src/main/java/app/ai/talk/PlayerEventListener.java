package app.ai.talk;

import android.view.View;

import androidx.media3.common.Metadata;

import captions.CaptionGroup;
import com.selnetix.xiaoyu.ai.manager.VelroBexPlayerManager;
import com.selnetix.xiaoyu.common.ui.VideoActivity;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import logging.Logger2;
import playback.PlaybackError;
import player.AudioSettings;
import player.CommandSet;
import player.MediaEntry;
import player.MediaInfo;
import player.MediaTimeline;
import player.PlaybackListener;
import player.PlaybackPosition;
import player.PlaybackSettings;
import player.PlayerEvents;
import player.TrackList;
import player.TrackSelectionSettings;
import player.VideoDimensions;
import toast.ToastHelper;
import video.VideoBinding;

import java.util.List;

/**
 * One listener class shared by two targets. Action 0 treats the target as an VelroBexPlayerManager;
 * any other action treats it as a VideoActivity. A mismatched target throws ClassCastException.
 */
public final class PlayerEventListener implements PlaybackListener {
    public final int action;
    public final Object target;

    public PlayerEventListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    /**
     * All callbacks except error and playback state are deliberately left empty.
     */
    @Override
    public final void onCaptionsChanged(CaptionGroup cues) {
    }

    @Override
    public final void onAudioSettingsChanged(AudioSettings settings) {
    }

    @Override
    public final void onTrackSelectionSettingsChanged(TrackSelectionSettings trackSelectionParameters) {
    }

    @Override
    public final void onPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onTracksChanged(TrackList tracks) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackError error) {
    }

    @Override
    public final void onVideoSizeChanged(VideoDimensions videoSize) {
    }

    @Override
    public final void onEvents(PlayerEvents events) {
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
        Object target = this.target;
        switch (this.action) {
            case 0: {
                // The error message is shown and logged before the manager moves on.
                ToastHelper.show(error.getMessage());
                Logger2.logError(error);
                VelroBexPlayerManager manager = (VelroBexPlayerManager) target;
                // Counts consecutive failures. It is reset to 0 once playback reaches the ready
                // state.
                manager.retryCount++;
                // Skips to the next item after an error rather than stopping.
                VelroBexPlayerManager.playNext(manager);
                return;
            }
            default: {
                VideoActivity activity = (VideoActivity) target;
                int mode = VideoActivity.MODE;
                View loading = ((VideoBinding) activity.getBinding()).pbLoading;
                // 0 is View.VISIBLE: the loading indicator stays shown after an error, and the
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
    public final void onMediaInfoChanged(MediaInfo mediaMetadata) {
    }

    @Override
    public final void onCommandsChanged(CommandSet commands) {
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                // 3: ready, 4: ended
                if (playbackState != 3) {
                    if (playbackState == 4) {
                        // When an item ends, the next one plays.
                        VelroBexPlayerManager.playNext((VelroBexPlayerManager) target);
                    }
                } else {
                    ((VelroBexPlayerManager) target).retryCount = 0;
                }
                return;
            default:
                if (playbackState != 3) {
                    if (playbackState == 4) {
                        ((VideoActivity) target).finish();
                    }
                } else {
                    BaseBindingActivity activity = (VideoActivity) target;
                    int mode = VideoActivity.MODE;
                    View loading = ((VideoBinding) activity.getBinding()).pbLoading;
                    // 8 is View.GONE: the loading indicator is hidden once the player is ready.
                    loading.setVisibility(8);
                }
                return;
        }
    }

    @Override
    public final void onSuppressionReasonChanged(int reason) {
    }

    @Override
    public final void onPlaybackSettingsChanged(PlaybackSettings playbackParameters) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
    }

    @Override
    public final void onTimelineChanged(MediaTimeline timeline) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onMediaEntryTransition(MediaEntry mediaItem, int reason) {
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
    public final void onCueList(List cues) {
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
