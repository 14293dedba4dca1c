/*
 * Holds one SessionEvent, created at class load, that every reader of instance shares.
 */
package camera.internal;

public abstract class AppState {
    public static final SessionEvent instance = new SessionEvent();
}
