/*
 * Covers what the splash screen does at launch. With no account, it opens the login-method screen
 * without a user_info call, and that screen shows the privacy dialog. With a stored account, it
 * checks the token once with user_info and opens the main screen. A token the server rejects
 * clears the session and the cached account before the login-method screen opens. A launcher tap
 * that only brings the running task to the front closes the splash and starts nothing.
 */
package com.selnetix.xiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.robolectric.RuntimeEnvironment;

import app.account.ui.AccountSession;
import app.account.ui.PrivacyDialogFragment;
import app.common.AppUtils2;

import com.selnetix.xiaoyu.account.LoginMethodActivity;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.res.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Received;

/** The program's start: the launcher's splash screen opens the login-method screen or the main screen. */
public class StartPageActivityTest extends AppTestSupport {

    @Test
    public void nobodyLoggedIn_opensLoginMethodScreen() throws Exception {
        // The test's precondition is that no account is in the session before launch.
        assertNull(AccountSession.currentAccount);

        Intent next = launchAndWaitForNextScreen();

        assertNotNull("the splash opened no screen", next);
        assertEquals(LoginMethodActivity.class.getName(), next.getComponent().getClassName());
        LoginMethodActivity login = Robolectric.buildActivity(LoginMethodActivity.class, next).setup().get();
        // The phone login button is visible whether or not anyone is logged in.
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_login_phone).getVisibility());
        // Nobody is logged in, so the visitor's close and delete controls stay hidden.
        assertEquals(View.GONE, login.findViewById(R.id.btn_delete_account).getVisibility());
        // The privacy terms were never agreed to on this device, so their dialog is shown over the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PrivacyDialogFragment));
        // With no account, the splash never calls user_info.
        assertTrue(server.received("api/user/user_info").isEmpty());
    }

    @Test
    public void storedAccount_isCheckedAndOpensMainScreen() throws Exception {
        String token = logIn("13800000000", "小明", 13);

        Intent next = launchAndWaitForNextScreen();

        assertNotNull("the splash opened no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        List<Received> checks = server.received("api/user/user_info");
        // Exactly one check is made, and its Authorization header carries the token returned by
        // logIn.
        assertEquals(1, checks.size());
        assertTrue(checks.get(0).header("Authorization").contains(token));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The main screen loads its pages and shows its first dialogs while it runs.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        GridView tabs = main.findViewById(R.id.gv_bottom);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // The bottom grid holds three tabs.
        assertEquals(3, tabs.getAdapter().getCount());
    }

    @Test
    public void storedAccountRejectedByServer_opensLoginMethodScreen() throws Exception {
        // The stored token is one the server does not know, so the first request that carries it
        // is rejected.
        storeAccount(404404, "token-the-server-does-not-know", "小明", 13, "13800000000");

        Intent next = launchAndWaitForNextScreen();

        assertNotNull("the splash opened no screen", next);
        assertEquals(LoginMethodActivity.class.getName(), next.getComponent().getClassName());
        // The first call that carries the token gets the server's login-expired reply, which ends the login.
        assertTrue(server.received().stream()
                .anyMatch(r -> String.valueOf(r.header("Authorization")).contains("token-the-server-does-not-know")));
        assertNull(AccountSession.currentAccount);
        // The cached account pref is emptied to "", not just the session field.
        assertEquals("", AppUtils2.getPrefString("app_account_cache"));
    }

    @Test
    public void launcherTapOnRunningTask_closesSplashWithoutOpeningAScreen() {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT on a launcher intent marks a tap on a task that is
        // already running.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        StartPageActivity splash = Robolectric.buildActivity(StartPageActivity.class, launcher).setup().get();

        assertTrue(splash.isFinishing());
        // The application's started-activity record must be empty, so no screen was opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
