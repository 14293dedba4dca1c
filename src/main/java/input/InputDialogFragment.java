/*
 * Has no instances, since its constructor is private; it only exposes the constant $stable, which
 * is 0.
 */
package input;

/**
 * The text/voice input sheet (app.practice.VoiceInputDialog) under the name the other version's
 * callers touch for its class initialisation ($stable).
 */
public final class InputDialogFragment {
    public static final int $stable = 0;

    private InputDialogFragment() {
    }
}
