/*
 * Tracks the app's screens in a static list of weak references, oldest first, and answers
 * questions about them and about the account. onCreated and onDestroyed maintain the list.
 * activities() turns it into a snapshot of live screens that are not finishing, and every lookup
 * (current, top, find, state) reads that snapshot. The list methods share the class lock, so a
 * lookup never sees the list mid-change. The refreshing flag is shared with the account refresh
 * code, which sets and clears it.
 */
package account;

import android.app.Activity;

import com.selnetix.xiaoyu.account.LoginMethodActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;

/**
 * The app's live screens, oldest first (filled by the activity lifecycle callbacks the
 * Application registers), and the account state the screens ask about. An instance is a registry
 * of per-screen entries keyed by {@link #keyOf(Class)}.
 */
public final class AccountManager extends HashMap<String, Object> {

    /** Live activities, oldest first. */
    private static final List<WeakReference<Activity>> stack = new ArrayList<>();

    /** True while a background account refresh runs. */
    static volatile boolean refreshing;

    /** The registry key of a screen class. */
    public static String keyOf(Class<?> cls) {
        return cls.getName();
    }

    public static synchronized void onCreated(Activity activity) {
        // Appended at the end, so the last entry is the newest screen.
        stack.add(new WeakReference<>(activity));
    }

    public static synchronized void onDestroyed(Activity activity) {
        // Walks backwards so that removing index i does not shift entries still to be visited;
        // references already cleared are dropped on the way.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a == null || a == activity) {
                stack.remove(i);
            }
        }
    }

    /** The live activities, oldest first. */
    public static synchronized List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (WeakReference<Activity> ref : stack) {
            Activity a = ref.get();
            // Finishing screens are left out, so a screen closing right now is never returned as
            // current or top.
            if (a != null && !a.isFinishing()) {
                list.add(a);
            }
        }
        return list;
    }

    /** The topmost live activity, or null. */
    public static Activity currentActivity() {
        List<Activity> list = activities();
        // Example: a stack of [Main, Detail] with Detail finishing gives the snapshot [Main], so
        // Main is returned; an empty snapshot gives null.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static Activity getCurrentActivity() {
        return currentActivity();
    }

    public static Activity getTopActivity() {
        return currentActivity();
    }

    /**
     * 1 while the main screen is not open (a link must then go through the start screen, which
     * keeps it for the main screen), else 0.
     */
    public static int getState() {
        // Example: with only the start screen open this gives 1; once MainActivity is created and
        // not finishing, it gives 0.
        return findActivity(com.selnetix.xiaoyu.main.MainActivity.class) == null ? 1 : 0;
    }

    /** The topmost live activity of the class, or null. */
    public static Activity findActivity(Class<?> cls) {
        List<Activity> list = activities();
        for (int i = list.size() - 1; i >= 0; i--) {
            // Exact class match only, so a subclass of cls is not found; scanning from the end
            // returns the newest match.
            if (list.get(i).getClass() == cls) {
                return list.get(i);
            }
        }
        return null;
    }

    public static void finishActivity(Activity activity) {
        // Skips null and screens already finishing, so a second call for the same screen does
        // nothing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Leaves the login-method screen as the only one when {@code visible}; otherwise closes every
     * screen, as a new login screen is about to start.
     */
    public static void setLoginMethodVisible(boolean visible) {
        // Loops over a snapshot, so finishing screens during the loop does not disturb it.
        // Example: with [Main, LoginMethod], true finishes only Main and false finishes both.
        for (Activity a : activities()) {
            if (!(visible && a instanceof LoginMethodActivity)) {
                a.finish();
            }
        }
    }

    /** 0 when nobody is logged in, 1 for a visitor account, 2 for an account with a phone. */
    public static int getAccountType() {
        AppUserInfo account = AccountSession.currentAccount;
        if (account == null) {
            return 0;
        }
        return account.visitor ? 1 : 2;
    }

    /**
     * Reloads the logged-in account from the server in the background; unless {@code force}, a
     * reload already running is not doubled.
     */
    public static void refresh(boolean force) {
        // With force set, a second reload may start while one is still running; without an
        // account, nothing is reloaded.
        if (AccountSession.currentAccount == null || (refreshing && !force)) {
            return;
        }
        AccountRefreshKt.refreshAccount();
    }
}
