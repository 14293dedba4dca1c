/*
 * Wraps the cause of a failed source; ObserverEntry passes it to onError instead of calling
 * onNewData.
 */
package observe;

/**
 * Stored in place of a value when the source failed; observers get cause as an error.
 */
public final class FailureState {
    public final Throwable cause;

    public FailureState(Throwable cause) {
        this.cause = cause;
    }
}
