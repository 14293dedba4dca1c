/*
 * Has no instances; its callers read and replace the single static reference directly.
 */
package dialogs;

import java.lang.ref.Reference;

/**
 * The loading dialog shown while a practice is being started, held weakly so a closed screen can
 * be collected; whoever finishes the start dismisses it and clears the reference.
 */
public final class LoadingDialogs {
    public static Reference dialogRef;

    private LoadingDialogs() {
    }
}
