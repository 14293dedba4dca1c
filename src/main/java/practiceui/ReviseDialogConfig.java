/*
 * A holder of one constant mode value, zero, that cannot be instantiated.
 */
package practiceui;

/** The revise dialog's mode as the other version's result screen reads it: 0, the dictation's own words. */
public final class ReviseDialogConfig {
    public static final int MODE = 0;

    private ReviseDialogConfig() {
    }
}
