/*
 * Handles errors passed to the error callback: one server result code that forces a logout, and
 * network exceptions that show a message. Each method returns true when it has consumed the error,
 * so the caller can stop, and false to let the caller handle it further.
 */
package app.webbridge;

import android.content.Context;

import app.account.ui.AccountSession;
import app.common.AppUtils;
import logging.Logger;
import account.AccountManager;
import app.context.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;

public final class ErrorHandler implements hooks.ErrorCallback {
    public static final ErrorHandler instance = new ErrorHandler();

    /**
     * Only code 41001 is claimed, and true is returned even when logout is skipped because the
     * toast interval has not elapsed or nobody is signed in, so repeats within the interval are
     * absorbed.
     */
    public final boolean handleCustomCode(int i) {
        if (41001 != i) {
            return false;
        }
        AccountSession accountSession = AccountSession.instance;
        if (AccountSession.toastConfig.isIntervalElapsed() && AccountSession.currentAccount != null) {
            // Logout uses the top activity when one exists, else the application context.
            Context topActivity = AccountManager.getTopActivity();
            if (topActivity == null) {
                topActivity = AppContextHolder.appContext;
            }
            Intrinsics.checkNotNull(topActivity);
            AccountSession.logout(topActivity, true);
        }
        return true;
    }

    public final boolean handleNetworkError(Exception exc) {
        Logger.logError(exc);
        // Every exception is logged first; connection and unknown-host failures show the network
        // message, cancellations are consumed silently, and anything else returns false.
        if (!(exc instanceof ConnectException) && !(exc instanceof UnknownHostException)) {
            if (exc instanceof CancellationException) {
                return true;
            }
            return false;
        }
        AppUtils.showMessage("网络异常");
        return true;
    }
}
