/*
 * Only forwards the context and theme resource to AppCompatDialog; subclasses pass their style
 * through this constructor.
 */
package basedialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** Root of the app's own dialogs (an AppCompatDialog with a given theme). */
public abstract class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
