/*
 * VideoEventListener holding the PlayerImpl it reports to, fixed at construction.
 */
package player;

import video.VideoEventListener;

/**
 * Receives the events of a player's components (video output, analytics) and passes them on to
 * the player.
 */
public class PlayerHolder implements VideoEventListener {
    public final PlayerImpl player;

    public PlayerHolder(PlayerImpl player) {
        this.player = player;
    }
}
