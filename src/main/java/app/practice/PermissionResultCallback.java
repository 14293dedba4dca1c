/*
 * Permission callback for the voice input dialog. It keeps the base handling, which receives the
 * VoiceInputRunnable, and closes the dialog when any requested permission was denied.
 */
package app.practice;

import java.util.ArrayList;

import permission.PermissionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback extends PermissionCallback {
    public final VoiceInputDialog dialog;

    public PermissionResultCallback(VoiceInputDialog voiceInputDialog, VoiceInputRunnable voiceInputRunnable) {
        super(voiceInputRunnable);
        this.dialog = voiceInputDialog;
    }

    @Override
    public final void onResult(boolean granted, int requestCode, String[] requestPermissions, ArrayList deniedPermissions) {
        Intrinsics.checkNotNullParameter(requestPermissions, "requestPermissions");
        // The base result runs first. The dialog is dismissed only afterwards, and only when
        // deniedPermissions is non-null and non-empty, whatever the granted flag says.
        super.onResult(granted, requestCode, requestPermissions, deniedPermissions);
        if (deniedPermissions != null && !deniedPermissions.isEmpty()) {
            this.dialog.dismissAllowingStateLoss();
        }
    }
}
