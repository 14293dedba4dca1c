package video;

/**
 * Listener of a player's video output events.
 */
public interface VideoEventListener {
}
