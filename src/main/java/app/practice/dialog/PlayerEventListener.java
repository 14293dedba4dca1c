/*
 * Receives Media3 player events for two screens, chosen by index. Index 0 means owner is an
 * IntroVideoDialog and any other value a GuideVideoActivity, and owner is cast to that type in
 * each callback that acts. Only three callbacks do work: errors show the message and are logged,
 * loading changes show pbLoading while the player is both playing and loading, and the ready state
 * hides pbLoading. Reaching the ended state dismisses the dialog in case 0 only. All other
 * callbacks are empty overrides, so those events are ignored.
 */
package app.practice.dialog;

import android.view.View;

import androidx.media3.common.Metadata;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import databinding.ActivityGuideVideoBinding;
import ai.practice.view.AppDialogFragmentAiPracticeIntroVideoBinding;

import app.common.AppUtils;

import com.selnetix.xiaoyu.newbie.GuideVideoActivity;

import java.util.List;

import logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventListener implements Player.Listener {
    // 0: 介绍视频弹窗；其他: 引导视频页
    public final int index;
    /**
     * Must match index. An owner of the other type makes the casts in onIsLoadingChanged and
     * onPlaybackStateChanged throw ClassCastException.
     */
    public final Object owner;
    /**
     * Queried for isPlaying when loading changes, because that callback only reports whether
     * loading is in progress.
     */
    public final Player player;

    /**
     * Empty overrides run from here down to onTrackSelectionParametersChanged; the player calls
     * them and nothing happens.
     */
    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata playlistInfo) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem newItem, int reason) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters settings) {}

    /**
     * Only stores its arguments. The caller registers the listener with the player, as
     * IntroVideoDialog does with index 0.
     */
    public PlayerEventListener(Object owner, Player player, int index) {
        this.index = index;
        this.owner = owner;
        this.player = player;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // Both branches do the same thing: show the exception message and log the exception.
        // Playback is not stopped or retried here.
        switch(index) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "error");
                AppUtils.showMessage(error.getMessage());
                Logger.log(error);
                break;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                AppUtils.showMessage(error.getMessage());
                Logger.log(error);
                break;
        }
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        switch (index) {
            case 0:
                IntroVideoDialog dialog = (IntroVideoDialog) owner;
                int id2 = IntroVideoDialog.VIDEO_ID;
                View pbLoading2 = ((AppDialogFragmentAiPracticeIntroVideoBinding) dialog.getBinding()).pbLoading;
                Intrinsics.checkNotNullExpressionValue(pbLoading2, "pbLoading");
                // 0 is VISIBLE and 8 is GONE. The bar shows only when the player reports playing
                // and loading at the same time, such as loading ahead during playback. Loading
                // while paused, or loading stopping, hides it.
                pbLoading2.setVisibility(player.isPlaying() && isLoading ? 0 : 8);
                break;
            default:
                GuideVideoActivity activity = (GuideVideoActivity) owner;
                int id1 = GuideVideoActivity.DEFAULT_TAB;
                View pbLoading1 = ((ActivityGuideVideoBinding) activity.getBinding()).pbLoading;
                Intrinsics.checkNotNullExpressionValue(pbLoading1, "pbLoading");
                // Same rule as the dialog branch, applied to the guide activity's own pbLoading.
                pbLoading1.setVisibility(player.isPlaying() && isLoading ? 0 : 8);
        }
    }

    // 3: 就绪；4: 播放结束
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        switch (index) {
            case 0:
                // In case 0, state 4 dismisses the dialog. Any state other than 3 or 4 leaves the
                // dialog as it is.
                if (playbackState != 3) {
                    if (playbackState == 4) {
                        ((IntroVideoDialog) owner).dismissAllowingStateLoss();
                    }
                } else {
                    IntroVideoDialog dialog = (IntroVideoDialog) owner;
                    int id = IntroVideoDialog.VIDEO_ID;
                    View pbLoading = ((AppDialogFragmentAiPracticeIntroVideoBinding) dialog.getBinding()).pbLoading;
                    Intrinsics.checkNotNullExpressionValue(pbLoading, "pbLoading");
                    // Hides the bar once the player is ready, whatever the last loading flag was,
                    // so a bar that onIsLoadingChanged left visible is cleared.
                    pbLoading.setVisibility(8);
                }
                break;
            default:
                // The guide activity reacts only to the ready state; playback ending does not
                // close it here.
                if (playbackState == 3) {
                    GuideVideoActivity activity = (GuideVideoActivity) owner;
                    int defaultTab = GuideVideoActivity.DEFAULT_TAB;
                    View pbLoading = ((ActivityGuideVideoBinding) activity.getBinding()).pbLoading;
                    Intrinsics.checkNotNullExpressionValue(pbLoading, "pbLoading");
                    pbLoading.setVisibility(8);
                }
        }
    }
}
