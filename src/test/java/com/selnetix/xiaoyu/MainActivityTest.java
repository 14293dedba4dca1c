/*
 * Drives the main screen through Robolectric against the stub server inherited from
 * AppTestSupport. Each test logs in, or builds a visitor session, then opens MainActivity and
 * advances the looper with run or runUntil. It then checks the views, the intents started and the
 * fragments held by the manager. The update test sets a version record on the server and clears it
 * at the end. The recreate test goes through an ActivityController so the same screen can be
 * rebuilt with its fragments restored.
 */
package com.selnetix.xiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;
import app.common.AppUtils2;

import com.google.gson.JsonParser;
import com.selnetix.xiaoyu.account.LoginMethodActivity;
import com.selnetix.xiaoyu.config.App;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.res.R;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;
import update.dialog.UpdateAppDialogFragment;

/**
 * The main screen's rules: a visitor keeps to the home tab, a forced update cannot be put off, an empty home page,
 * one tab page shown after the screen is recreated.
 */
public class MainActivityTest extends AppTestSupport {

    @Test
    public void visitor_staysOnHomeTab_otherTabsOpenLogin() throws Exception {
        awaitCalls();
        // Asks the stub server for a visitor login over plain HTTP, outside the app, so the token
        // is one that server.account(token) can look up below.
        String body = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "api/user/login/visitor"))
                .POST(HttpRequest.BodyPublishers.ofString("{}")).header("Content-Type", "application/json").build(),
                HttpResponse.BodyHandlers.ofString()).body();
        // The token sits at data.jwt_token of the reply; if any of these fields is missing this
        // line throws and the test fails before the app is opened.
        String token = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("jwt_token").getAsString();
        AppUtils2.putPref(Boolean.TRUE, "agree_privacy_popup");
        // Caches an account made from the server's user number for this token and the token
        // itself; the other constructor arguments are fixed test values.
        AccountSession.INSTANCE.setAccountCache(new AppUserInfo(server.account(token).userNo, token, Long.MAX_VALUE,
                null, null, null, 0, 13, 1, null, null, null, null, true));
        // currentAccount is reset only after the cache is written, so no account object set
        // earlier stays in place when the app starts below.
        AccountSession.currentAccount = null;
        App app = (App) RuntimeEnvironment.getApplication();
        // Runs the application's start hook for its own package name before any screen is opened.
        app.onOtherProcessCreate(app.getPackageName());
        MainActivity main = open(MainActivity.class, new Intent());
        run(1000);

        tapTab(main, "我的");

        // As a visitor, tapping the 我的 tab starts the login screen within a second instead of
        // switching tabs.
        Intent login = nextStartedActivity(1000);
        assertEquals(LoginMethodActivity.class.getName(), login.getComponent().getClassName());
        // The selected position stays at 0, the home tab; the two counts below show an empty home
        // page: no quick tile, and one child in the list.
        assertEquals(0, main.tabAdapter.selectedPosition);
        // the server keeps no home page: no tile is drawn, only the list's footer
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_quick)).getChildCount());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_list)).getChildCount());
    }

    @Test
    public void forcedUpdate_showsUpdateWithoutCancel() throws Exception {
        // Puts a version record on the server whose download URL is files/app.apk under the stub
        // server; the same URL is what the confirm button must open.
        server.store().setVersion(new Store.Version(2000000, "2.0.0", 2000000, server.baseUrl() + "files/app.apk", "修复问题"));
        logIn("13800000111", "小明", 13);

        MainActivity main = open(MainActivity.class, new Intent());

        // Polls for up to ten seconds until an UpdateAppDialogFragment is among the fragments,
        // since the version check does not finish within open.
        boolean shown = runUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof UpdateAppDialogFragment), 10000);
        assertTrue(shown);
        DialogFragment update = (DialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UpdateAppDialogFragment).findFirst().get();
        run(200);
        // A forced update: the dialog is not cancelable and its cancel button is GONE, so confirm
        // is the only way out.
        assertFalse(update.isCancelable());
        assertEquals(View.GONE, update.requireView().findViewById(R.id.btn_cancel).getVisibility());
        assertEquals("前往更新", text(update.requireView(), R.id.btn_confirm));
        update.requireView().findViewById(R.id.btn_confirm).performClick();
        // Confirm starts an activity whose data string is the download URL itself.
        Intent download = nextStartedActivity(1000);
        assertNotNull(download);
        assertEquals(server.baseUrl() + "files/app.apk", download.getDataString());
        // Clears the version record so it does not stay on the server after this test.
        server.store().setVersion(null);
    }

    @Test
    public void homeworkAllCompleted_showsNoPendingTip() throws Exception {
        String token = logIn("13800000112", "小明", 13);
        // Two homework items, both completed, so none is pending.
        server.account(token).student.homeworkCount = 2;
        server.account(token).student.homeworkCompleted = 2;

        MainActivity main = open(MainActivity.class, new Intent());

        // Waits until the view model's popupState holds a value, then runs a little longer before
        // checking that tv_tip is not on screen.
        assertTrue(runUntil(() -> main.getViewModel().popupState.getValue() != null, 10000));
        run(300);
        assertFalse(main.findViewById(R.id.tv_tip).isShown());
    }

    @Test
    public void recreatedOnMineTab_showsOnlyTheSelectedPage() throws Exception {
        logIn("13800000113", "小明", 13);
        // setup() takes the activity through create, start and resume; the controller is kept so
        // recreate() can rebuild it with its saved fragments.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        tapTab(controller.get(), "我的");

        controller.recreate();
        // recreate() makes a new MainActivity instance, so controller.get() must be read again;
        // the earlier reference would be the destroyed activity.
        MainActivity main = controller.get();
        run(500);
        tapTab(main, "我的");

        // the restored home page and the restored personal page do not both stand on screen
        long shown = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fl_container && f.getView() != null && f.getView().isShown()).count();
        // Exactly one fragment in fl_container has a view on screen, and the next check requires
        // it to be the one tagged mine.
        assertEquals(1, shown);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("mine").requireView().isShown());
    }
}
