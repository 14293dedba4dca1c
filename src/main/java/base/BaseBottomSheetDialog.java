/*
 * Base dialog with the CustomDialog style and two hooks for subclasses. applyWindowStyle runs once
 * in onCreate, after the parent has set up the window. onDismiss runs after every dismiss. The
 * default style only dims what lies behind the dialog.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import basedialog.BaseDialog;

import com.drametro.views.R$style;

/**
 * Base of the app's dialogs: the CustomDialog theme, a window-style hook applied when the dialog
 * is created, and an onDismiss hook run after each dismissal.
 */
public abstract class BaseBottomSheetDialog extends BaseDialog {

    public BaseBottomSheetDialog(Context context) {
        super(context, R$style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // getWindow can return null, and then no style is applied.
        if (window != null) {
            applyWindowStyle(window);
        }
    }

    /** Sets the window's size, position and animation; subclasses adjust it. */
    public void applyWindowStyle(Window window) {
        // An override that does not call super loses this 0.4 dim.
        window.setDimAmount(0.4f);
    }

    /** Called after the dialog was dismissed. */
    public void onDismiss() {
    }

    @Override
    public void dismiss() {
        // The dialog is closed before the hook runs, so onDismiss always sees it dismissed.
        super.dismiss();
        onDismiss();
    }
}
