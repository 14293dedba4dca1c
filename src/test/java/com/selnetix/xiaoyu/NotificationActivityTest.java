/*
 * Follows the notification flow from MainActivity's unread count into NotificationActivity and
 * back. MainActivity is built with an ActivityController instead of open, so the test can pause
 * and stop it while the list is in front, then restart and resume it. Three messages are seeded,
 * one of them with a web jump. Each tap is checked through the requests the server received,
 * matching the read_msg bodies against message ids. The test ends by checking that the count is
 * fetched once more on return and is then hidden.
 */
package com.selnetix.xiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.common.ui.WebActivity;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.notification.NotificationActivity;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Notifications: the unread count on the home tab, the list, reading one (and following its link), reading all. */
public class NotificationActivityTest extends AppTestSupport {

    @Test
    public void readOne_followItsLink_thenReadAll_countGoesToZero() throws Exception {
        String token = logIn("13800000401", "小明", 13);
        String plain = server.addMessage(token, "作业已批改", "语文听写得了满分");
        JsonObject param = new JsonObject();
        param.addProperty("url", "apps/notice/week");
        JsonObject jump = new JsonObject();
        jump.addProperty("jump_target", "web");
        jump.add("param", param);
        // store().addMessage takes a jump object whose param.url is a relative path. The app joins
        // that path to the server base URL, as the page intent's URL shows.
        String linked = server.store().addMessage(server.account(token), "本周周报", "点击查看", jump).id;
        server.addMessage(token, "新功能", "试试看图写话");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = home.get();
        TextView count = main.findViewById(R.id.tv_notification_count);
        // All three seeded messages are unread, and the count must be both set and visible.
        assertTrue(runUntil(() -> "3".contentEquals(count.getText()) && count.getVisibility() == View.VISIBLE, 10000));

        main.findViewById(R.id.btn_notification).performClick();
        NotificationActivity notices = open(NotificationActivity.class, nextStartedActivity(1000));
        // This puts the main screen in the background while the list is in front, as happens on a
        // device.
        home.pause().stop();
        RecyclerView list = notices.findViewById(R.id.rv_list);
        assertTrue(runUntil(() -> list.getChildCount() == 4, 10000));
        // Messages are listed newest first, so the last one added is on top and the first one
        // added is at index 2.
        assertEquals("新功能", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("语文听写得了满分", text(list.getChildAt(2), R.id.tv_message));
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.view_red_dot).getVisibility());

        run(600);
        list.getChildAt(2).performClick();
        assertTrue(runUntil(() -> server.received("api/user_msg/read_msg").size() == 1, 10000));
        // The read request's body must name the id of the message that was tapped.
        assertTrue(server.received("api/user_msg/read_msg").get(0).body.contains(plain));
        assertEquals("已读", ShadowToast.getTextOfLatestToast());
        run(200);
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.view_red_dot).getVisibility());

        run(600);
        list.getChildAt(1).performClick();
        Intent page = nextStartedActivity(1000);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "apps/notice/week", page.getStringExtra("PARAMS_URL"));
        assertTrue(runUntil(() -> server.received("api/user_msg/read_msg").size() == 2, 10000));
        // Following the link also marks that message read, as a second read request carrying its
        // id.
        assertTrue(server.received("api/user_msg/read_msg").get(1).body.contains(linked));

        run(1100);
        // The top bar's right image marks every message read in one read_all request.
        notices.topBar.getRightImage().performClick();
        assertTrue(runUntil(() -> server.received("api/user_msg/read_all").size() == 1, 10000));
        run(200);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.view_red_dot).getVisibility());
        // back on the main screen, the count is asked for again
        int asked = server.received("api/user_msg/info").size();
        home.restart().resume();
        // Once nothing is unread, the count view is hidden.
        assertTrue(runUntil(() -> count.getVisibility() == View.GONE, 10000));
        // Exactly one more info request means resuming asks for the count once.
        assertEquals(asked + 1, server.received("api/user_msg/info").size());
    }
}
