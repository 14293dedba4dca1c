/*
 * A holder of one constant index, 0, that cannot be instantiated.
 */
package practice;

/**
 * The text/voice input sheet (app.practice.VoiceInputDialog) under the name the other version's
 * callers touch for its class initialisation (DEFAULT_INDEX).
 */
public final class InputTextDialog {
    public static final int DEFAULT_INDEX = 0;

    private InputTextDialog() {
    }
}
