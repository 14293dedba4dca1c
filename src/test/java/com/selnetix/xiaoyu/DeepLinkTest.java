/*
 * Sends an app link as a browsable VIEW intent, which the manifest routes to SchemeActivity.
 * SchemeActivity finishes and starts StartPageActivity. The start page leads to MainActivity when
 * an account is logged in, or to LoginMethodActivity when none is. MainActivity then opens the
 * screen the link's path names. Each hop is followed by hand: the test takes the intent the last
 * activity started and opens it itself.
 */
package com.selnetix.xiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.selnetix.xiaoyu.account.LoginMethodActivity;
import com.selnetix.xiaoyu.common.ui.WebActivity;
import com.selnetix.xiaoyu.config.SchemeActivity;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.main.mine.LearnRecordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** App links (com.selnetix://com.selnetix.xiaoyu/<path>?<params>) open the screen their path names, after a login if need be. */
public class DeepLinkTest extends AppTestSupport {

    @Test
    public void link_startsTheApp_andOpensItsScreen() throws Exception {
        logIn("13800000601", "小明", 13);

        SchemeActivity scheme = open(SchemeActivity.class, link("com.selnetix://com.selnetix.xiaoyu/record_list"));

        assertTrue(scheme.isFinishing());
        // nextStartedActivity waits up to the given milliseconds for the next intent an activity
        // starts, so each screen is checked before it is opened.
        Intent start = nextStartedActivity(1000);
        assertEquals(StartPageActivity.class.getName(), start.getComponent().getClassName());
        open(StartPageActivity.class, start);
        // The start page gets 10000 ms, far more than the other hops.
        Intent main = nextStartedActivity(10000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        open(MainActivity.class, main);
        Intent records = nextStartedActivity(1000);
        assertNotNull(records);
        assertEquals(LearnRecordActivity.class.getName(), records.getComponent().getClassName());
    }

    @Test
    public void link_waitsForTheLogin() throws Exception {
        // No logIn has run, so the start page finds no account and goes to the login screen
        // instead of the main one.
        awaitCalls();
        // The title parameter is percent-encoded UTF-8 and must reach WebActivity as 公告. The
        // relative url must come out joined to the server's base URL.
        open(SchemeActivity.class, link("com.selnetix://com.selnetix.xiaoyu/web?url=apps/notice/7&title=%E5%85%AC%E5%91%8A"));
        open(StartPageActivity.class, nextStartedActivity(1000));
        Intent login = nextStartedActivity(10000);
        assertEquals(LoginMethodActivity.class.getName(), login.getComponent().getClassName());

        // once logged in, the main screen opens the link that waited
        logIn("13800000602", "小明", 13);
        // A bare intent is enough, since what MainActivity opens here is the link kept from the
        // earlier start.
        open(MainActivity.class, new Intent());
        Intent page = nextStartedActivity(1000);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "apps/notice/7", page.getStringExtra("PARAMS_URL"));
        assertEquals("公告", page.getStringExtra("PARAMS_TITLE"));
    }

    /** The intent a browser sends for the link, which the manifest routes to SchemeActivity. */
    private static Intent link(String url) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager makes the manifest's intent filter, not the test,
        // pick SchemeActivity. The intent is then made explicit so open can launch it.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(SchemeActivity.class.getName(), target.activityInfo.name);
        return view.setClassName(target.activityInfo.packageName, target.activityInfo.name);
    }
}
