/*
 * Adds nothing to LoadingDialog beyond its constructor, so all of its behaviour comes from the
 * parent.
 */
package dialogs;

import android.content.Context;

import loading.LoadingDialog;

/** The other version's name of the practice screens' loading dialog (a spinner, not cancelable). */
public final class PracticeDialog extends LoadingDialog {
    public PracticeDialog(Context context) {
        super(context);
    }
}
