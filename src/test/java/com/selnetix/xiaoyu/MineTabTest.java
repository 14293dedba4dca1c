/*
 * Checks the mine tab of MainActivity against data set on the server. One test attaches a teacher
 * JSON object to the account's student and checks that the school and teacher items open
 * WebActivity with URLs built from the server's base URL. The other seeds two dictations and one
 * article record, waits until the practice counts are bound, and checks that the share button
 * starts a chooser wrapping a send intent. Each test logs in, opens the screen and calls tapTab
 * before touching any view of the tab.
 */
package com.selnetix.xiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.common.ui.WebActivity;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;

/** The mine tab: its web items open their pages, the practice counts come from the server, the app can be shared. */
public class MineTabTest extends AppTestSupport {

    @Test
    public void schoolAndTeacherItems_openTheirPages() throws Exception {
        String token = logIn("13800000201", "小明", 13);
        JsonObject teacher = new JsonObject();
        teacher.addProperty("id", "t1");
        teacher.addProperty("user_no", 9001);
        teacher.addProperty("teacher_name", "王老师");
        // The teacher fields use the server's JSON names: id, user_no and teacher_name.
        server.account(token).student.teacher = teacher;
        MainActivity main = open(MainActivity.class, new Intent());
        tapTab(main, "我的");

        main.findViewById(R.id.btn_school).performClick();
        Intent school = nextStartedActivity(1000);
        assertEquals(WebActivity.class.getName(), school.getComponent().getClassName());
        // The page URL is the server base URL plus a fixed path, so it follows whichever address
        // the server runs on.
        assertEquals(server.baseUrl() + "apps/xiaoyu-stu/#/join", school.getStringExtra("PARAMS_URL"));

        main.findViewById(R.id.btn_teacher_controller).performClick();
        Intent teacherPage = nextStartedActivity(1000);
        assertEquals(server.baseUrl() + "apps/xiaoyu-tea/#/home", teacherPage.getStringExtra("PARAMS_URL"));
    }

    @Test
    public void practiceCounts_andShare() throws Exception {
        String token = logIn("13800000202", "小明", 13);
        server.addRecord(token, finishedDictation("ai_teacher_chinese", "春天", "花朵", "小草"));
        server.addRecord(token, finishedDictation("ai_teacher_english", "apple", "pear"));
        JsonObject article = new JsonObject();
        article.addProperty("scene_id", "ai_article_recite_text2");
        article.addProperty("article_title", "静夜思");
        server.addRecord(token, article);
        MainActivity main = open(MainActivity.class, new Intent());
        tapTab(main, "我的");

        // The counts come from the server after the tab opens, so the test waits for the first one
        // before reading the others directly.
        assertTrue(runUntil(() -> "3".contentEquals(((TextView) main.findViewById(R.id.dictNum)).getText()), 10000));
        assertEquals("1", ((TextView) main.findViewById(R.id.textNum)).getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.wordNum)).getText().toString());

        main.findViewById(R.id.btn_share).performClick();
        Intent chooser = nextStartedActivity(1000);
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent under EXTRA_INTENT, and its title text is
        // checked there.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("示例应用App", share.getStringExtra(Intent.EXTRA_TITLE));
    }
}
