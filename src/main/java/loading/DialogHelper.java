/*
 * Single helper that builds a LoadingDialog for a fragment, binds it to the fragment's lifecycle
 * and shows it.
 */
package loading;

import androidx.fragment.app.Fragment;

import app.paging.DialogToast;

/** Shows the app's loading dialog over a fragment's screen. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * Shows a new LoadingDialog in the fragment's activity, dismissed with the fragment's
     * lifecycle; the caller dismisses it when its work ends.
     */
    public static LoadingDialog showLoading(Fragment fragment) {
        // requireContext throws if the fragment is not attached, so call this only while it is.
        LoadingDialog dialog = new LoadingDialog(fragment.requireContext());
        // Bound before show, so the dialog is tied to the fragment before it appears.
        DialogToast.bindDismissLifecycle(dialog, fragment);
        dialog.show();
        return dialog;
    }
}
