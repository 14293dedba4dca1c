/*
 * Supplies the crash reporter with a one-line note built at crash time from the signed-in account
 * and the foreground activity.
 */
package crash;

import android.app.Activity;

import com.umeng.umcrash.UMCrashCallback;

import account.AccountManager;
import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;

/**
 * Extra text the crash reporter attaches to a crash report: the user number and the screen on top.
 */
public final class CrashCallback implements UMCrashCallback {

    public final int kind;

    public CrashCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public String onCallback() {
        AppUserInfo account = AccountSession.currentAccount;
        Activity top = AccountManager.currentActivity();
        // Example: with no account and no activity the text is userNo=0;page=none, so a report
        // always carries both keys.
        return "userNo=" + (account != null ? account.userNo : 0)
                + ";page=" + (top != null ? top.getClass().getName() : "none");
    }
}
