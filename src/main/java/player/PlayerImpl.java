/*
 * Player built by passing builder.build() to VideoPlayer, with mutable playlist state kept
 * alongside. updatePlaybackInfo is the path for new states. It replaces the stored snapshot first,
 * then sends a timeline event when the timeline differs from the previous one, and then sends a
 * position-discontinuity event when asked. A listener that reads playbackInfo in its callback
 * therefore sees the new snapshot.
 */
package player;

import android.view.Surface;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;

import analytics.ResultCallbackSink;
import app.player.PlayerBuilder;
import media.HostComponent;
import media.VideoPlayer;

import java.util.ArrayList;

/**
 * The app's video player, built from a PlayerBuilder (an ExoPlayer with the builder's media source
 * factory). Besides the player it keeps the playlist-level state the playback thread's updates are
 * applied to: pending acknowledgements and discontinuities, the masking position, the sources'
 * timelines.
 */
public class PlayerImpl extends VideoPlayer {
    /**
     * Created once per player.
     */
    public final Object analyticsCollector = new ResultCallbackSink();
    public final ArrayList mediaSourceHolders = new ArrayList();
    public final Timeline.Period period = new Timeline.Period();
    public PlaybackStateSnapshot playbackInfo;
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    /**
     * -1 means no masking position is set.
     */
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;
    public HostComponent hostComponent;

    public PlayerImpl(PlayerBuilder builder) {
        super(builder.build());
    }

    /** Sends the video output to surface (null detaches it). */
    public void setSurface(Surface surface) {
        // Delegates to setVideoSurface.
        setVideoSurface(surface);
    }

    /**
     * Takes a new playback state: a changed timeline is reported to the listeners with the reason,
     * and a position jump with its reason.
     */
    public void updatePlaybackInfo(PlaybackStateSnapshot newInfo, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int seekWindowIndex, boolean repeatCurrentMediaItem) {
        PlaybackStateSnapshot previous = this.playbackInfo;
        this.playbackInfo = newInfo;
        // With no previous snapshot the timeline event is always sent; after that, only when
        // equals reports a difference.
        if (previous == null || !previous.timeline.equals(newInfo.timeline)) {
            listeners.sendEvent(Player.EVENT_TIMELINE_CHANGED,
                    (ListenerSet.Event<Player.Listener>) listener -> listener.onTimelineChanged(newInfo.timeline, timelineChangeReason));
        }
        if (positionDiscontinuity) {
            // -1 means there is no seek target, so the current media item index is used.
            int itemIndex = seekWindowIndex == -1 ? getCurrentMediaItemIndex() : seekWindowIndex;
            // Microseconds become milliseconds for both position and content position: 5,000,000
            // µs gives 5000 ms. The two -1 values mean no ad group and no ad.
            Player.PositionInfo position = new Player.PositionInfo(null, itemIndex, null, null, getCurrentPeriodIndex(),
                    discontinuityWindowStartPositionUs / 1000, discontinuityWindowStartPositionUs / 1000, -1, -1);
            listeners.sendEvent(Player.EVENT_POSITION_DISCONTINUITY,
                    (ListenerSet.Event<Player.Listener>) listener -> listener.onPositionDiscontinuity(position, position, discontinuityReason));
        }
    }
}
