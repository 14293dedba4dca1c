/*
 * Holds one volatile flag, so a write on one thread is seen by readers on other threads.
 */
package app.audio;

/**
 * The audio renderer side of a player; endOfStream tells it the input has ended.
 */
public final class AudioRendererHost {
    public volatile boolean endOfStream;
}
