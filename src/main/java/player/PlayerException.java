/*
 * Checked exception that Target.handleMessage may throw, keeping both message and cause.
 */
package player;

/**
 * Error raised while a player handles a message or plays media.
 */
public final class PlayerException extends Exception {
    public PlayerException(String message, Throwable cause) {
        super(message, cause);
    }
}
