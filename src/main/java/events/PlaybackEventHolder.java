/*
 * An immutable record; type and data are stored as given, and nothing here checks them or what the
 * type codes mean.
 */
package events;

/**
 * A recorded player event: its type, when it happened (elapsed ms) and its data.
 */
public final class PlaybackEventHolder {
    public final int type;
    public final long timeMs;
    public final Object data;

    public PlaybackEventHolder(int type, long timeMs, Object data) {
        this.type = type;
        this.timeMs = timeMs;
        this.data = data;
    }
}
