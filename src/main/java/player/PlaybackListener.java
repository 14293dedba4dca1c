/*
 * Bridges media3's Player.Listener to the app's callback names. Each overridden Player.Listener
 * method forwards to an app-named default, sometimes reordering or dropping arguments, and every
 * app default does nothing. Implementers override the app names; overriding a Player.Listener
 * method directly bypasses the bridge for that event.
 */
package player;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

import java.util.List;

/**
 * A media3 player listener under the names the app's players use: each Player.Listener callback
 * whose name (or argument order) differs is handed on to the app's name; the others are
 * Player.Listener's own.
 */
public interface PlaybackListener extends Player.Listener {

    default void onCaptionsChanged(CueGroup cues) {
    }

    @Override
    default void onCues(CueGroup cueGroup) {
        // The CueGroup form goes to onCaptionsChanged, while the list form goes separately to
        // onCueList.
        onCaptionsChanged(cueGroup);
    }

    default void onCueList(List<Cue> cues) {
    }

    @Override
    default void onCues(List<Cue> cues) {
        onCueList(cues);
    }

    default void onAudioSettingsChanged(AudioAttributes settings) {
    }

    @Override
    default void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        onAudioSettingsChanged(audioAttributes);
    }

    default void onTrackSelectionSettingsChanged(TrackSelectionParameters parameters) {
    }

    @Override
    default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        onTrackSelectionSettingsChanged(parameters);
    }

    default void onPlayingChanged(boolean isPlaying) {
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        onPlayingChanged(isPlaying);
    }

    /**
     * Overload without the player; overriding the two-argument version stops this one from being
     * called.
     */
    default void onEvents(Player.Events events) {
    }

    @Override
    default void onEvents(Player player, Player.Events events) {
        // The player argument is dropped.
        onEvents(events);
    }

    default void onSkipSilenceChanged(boolean enabled) {
    }

    @Override
    default void onSkipSilenceEnabledChanged(boolean enabled) {
        onSkipSilenceChanged(enabled);
    }

    default void onMediaInfoChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        onMediaInfoChanged(mediaMetadata);
    }

    default void onCommandsChanged(Player.Commands commands) {
    }

    @Override
    default void onAvailableCommandsChanged(Player.Commands commands) {
        onCommandsChanged(commands);
    }

    default void onSuppressionReasonChanged(int reason) {
    }

    @Override
    default void onPlaybackSuppressionReasonChanged(int reason) {
        onSuppressionReasonChanged(reason);
    }

    default void onPlaybackSettingsChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        onPlaybackSettingsChanged(playbackParameters);
    }

    /**
     * The app form puts the reason first.
     */
    default void onPositionDiscontinuity(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
    }

    @Override
    default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Reordered: (old, new, reason) arrives as (reason, old, new).
        onPositionDiscontinuity(reason, oldPosition, newPosition);
    }

    /**
     * Single-argument form without the reason.
     */
    default void onTimelineChanged(Timeline timeline) {
    }

    @Override
    default void onTimelineChanged(Timeline timeline, int reason) {
        // The reason is dropped; a listener that needs it must override the two-argument version.
        onTimelineChanged(timeline);
    }

    default void onMediaEntryTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        // Same arguments; only the name changes.
        onMediaEntryTransition(mediaItem, reason);
    }

    default void onShuffleModeChanged(boolean shuffleModeEnabled) {
    }

    @Override
    default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        onShuffleModeChanged(shuffleModeEnabled);
    }

    /**
     * The app form puts the reason first.
     */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    @Override
    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // Swapped: (true, 1) arrives as (1, true).
        onPlayWhenReadyChanged(reason, playWhenReady);
    }
}
