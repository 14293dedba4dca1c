/*
 * Two main-thread runnables drive the timing. show posts the delayed show task, showNow shows the
 * dialog and posts the timeout, and dismiss cancels both before closing.
 */
package dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import loading.LoadingDialog;

/**
 * Loading dialog shown like a toast: it appears after showDelay ms and closes itself after
 * showDuration ms if the work has not dismissed it first (0 means no limit).
 */
public class ToastDialog extends LoadingDialog {
    public int showDuration;
    public int showDelay;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable showTask = this::showNow;
    private final Runnable timeoutTask = this::dismiss;

    public ToastDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        // Removing the task first means repeated show calls restart the delay rather than queueing
        // several shows.
        handler.removeCallbacks(showTask);
        if (showDelay > 0) {
            handler.postDelayed(showTask, showDelay);
        } else {
            showNow();
        }
    }

    private void showNow() {
        super.show();
        handler.removeCallbacks(timeoutTask);
        if (showDuration > 0) {
            handler.postDelayed(timeoutTask, showDuration);
        }
    }

    @Override
    public void dismiss() {
        handler.removeCallbacks(showTask);
        handler.removeCallbacks(timeoutTask);
        // super.dismiss runs only if the dialog is actually showing, for example not when dismiss
        // comes before the show delay has ended.
        if (isShowing()) {
            super.dismiss();
        }
    }
}
