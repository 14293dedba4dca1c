/*
 * An immutable pair of a track group index and its new selected state, both set once in the
 * constructor.
 */
package source;

/**
 * A change of the tracks a player plays: the track group index and whether it is now selected.
 */
public final class TrackEvent {
    public final int groupIndex;
    public final boolean selected;

    public TrackEvent(int groupIndex, boolean selected) {
        this.groupIndex = groupIndex;
        this.selected = selected;
    }
}
