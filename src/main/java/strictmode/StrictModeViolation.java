/*
 * An unchecked exception that carries the message and the fragment involved, so a handler can tell
 * which fragment caused it.
 */
package strictmode;

/**
 * A fragment API misuse found by the fragment strict mode, with the fragment it concerns.
 */
public class StrictModeViolation extends RuntimeException {
    public final Object fragment;

    public StrictModeViolation(Object fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
