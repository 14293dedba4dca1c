/*
 * Shows message as a toast through the application context held by AppContextHolder, with the
 * duration chosen by kind.
 */
package app.common;

import android.widget.Toast;

import app.context.AppContextHolder;

public final class ToastTask implements Runnable {
    // 0 shows a long toast, anything else a short one
    public final int kind;

    public final String message;

    public ToastTask(String str, int kind) {
        this.kind = kind;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Toast.makeText needs a thread with a Looper, so run has to be called on one such as the
        // main thread.
        switch (this.kind) {
            case 0:
                Toast.makeText(AppContextHolder.context, this.message, 1).show();
                break;
            default:
                Toast.makeText(AppContextHolder.context, this.message, 0).show();
                break;
        }
    }
}
