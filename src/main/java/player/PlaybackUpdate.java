/*
 * Immutable update from the playback thread: the state, how many operations it acknowledges, and
 * whether the position jumped and for what reason.
 */
package player;

/**
 * A playback state sent from the playback thread, with the number of player operations it
 * acknowledges and whether the position jumped (and why).
 */
public final class PlaybackUpdate {
    public final Object playbackInfo;
    public final int operationAcks;
    public final boolean positionDiscontinuity;
    public final int discontinuityReason;

    public PlaybackUpdate(Object playbackInfo, int operationAcks, boolean positionDiscontinuity, int discontinuityReason) {
        this.playbackInfo = playbackInfo;
        this.operationAcks = operationAcks;
        this.positionDiscontinuity = positionDiscontinuity;
        this.discontinuityReason = discontinuityReason;
    }
}
