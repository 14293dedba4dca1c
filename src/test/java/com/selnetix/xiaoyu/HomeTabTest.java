/*
 * Checks that MainActivity's home tab draws what the server's store holds, and that each tile or
 * card leads to its practice screen. Cards are seeded through server.store() before logIn. The
 * activity is then opened, and runUntil waits for the page to arrive before the RecyclerViews are
 * read child by child. Clicks are judged only by the intent they start. The scene id travels
 * either inside an AiPracticeStartReq parcelable or as a plain string extra, depending on which
 * screen the click opens.
 */
package com.selnetix.xiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.capture.MultiSelectDictActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;

/** The home tab: the page the server keeps (quick tiles, card sections) drawn as tiles, a tile opening its screen. */
public class HomeTabTest extends AppTestSupport {

    @Test
    public void homePageTiles_areDrawn_andATileOpensItsScreen() throws Exception {
        // Cards under quick_entries are expected in the quick row. Cards under any other section
        // name are expected as a titled section in the list, in the order they were added.
        server.store().addHomeCard("quick_entries", "ai_teacher_chinese", "语文听写", "听写");
        server.store().addHomeCard("quick_entries", "ai_home_poem", "古诗", "背古诗");
        server.store().addHomeCard("每日积累", "ai_home_poem", "背古诗", "每日一首");
        server.store().addHomeCard("每日积累", "ai_teacher_chinese", "听写词语", "课本词语");
        logIn("13800000101", "小明", 13);

        MainActivity main = open(MainActivity.class, new Intent());

        RecyclerView quick = main.findViewById(R.id.rv_quick);
        // The home page comes from the server after the activity is set up, so the test polls
        // until both quick tiles are bound.
        assertTrue(runUntil(() -> quick.getChildCount() == 2, 10000));
        assertEquals("语文听写", text(quick.getChildAt(0), R.id.tv_name));
        assertEquals("古诗", text(quick.getChildAt(1), R.id.tv_name));
        RecyclerView list = main.findViewById(R.id.rv_list);
        ViewGroup section = (ViewGroup) list.getChildAt(0);
        assertEquals("每日积累", text(section, R.id.tv_title));
        // Index 1 relies on the section layout placing its title first and its nested card list
        // second.
        RecyclerView cards = (RecyclerView) section.getChildAt(1);
        assertEquals(2, cards.getChildCount());
        assertEquals("背古诗", text(cards.getChildAt(0), R.id.tv_title));
        assertEquals("课本词语", text(cards.getChildAt(1), R.id.tv_desc));
        // The page must be fetched exactly once when the screen opens; a second request would show
        // up here as size 2.
        assertEquals(1, server.received("api/home/page2").size());

        quick.getChildAt(1).performClick();
        Intent poem = nextStartedActivity(1000);
        assertEquals(AutoConfirmPracticeActivity.class.getName(), poem.getComponent().getClassName());
        // The poem tile goes to the confirm screen and carries its scene inside the PARAMS_DATA
        // request object.
        assertEquals("ai_home_poem", ((AiPracticeStartReq) poem.getParcelableExtra("PARAMS_DATA")).getScene_id());

        cards.getChildAt(1).performClick();
        Intent dictation = nextStartedActivity(1000);
        assertNotNull(dictation);
        assertEquals(MultiSelectDictActivity.class.getName(), dictation.getComponent().getClassName());
        // A dictation card passes its scene id as a plain string extra to the word selection
        // screen instead.
        assertEquals("ai_teacher_chinese", dictation.getStringExtra("PARAMS_SCENE_ID"));
    }

    @Test
    public void teacherHeader_showsGreeting_andItsButtonsOpenTheirPractices() throws Exception {
        server.store().setGreeting("今天想和小语聊点什么？");
        logIn("13800000102", "小明", 13);
        MainActivity main = open(MainActivity.class, new Intent());
        assertTrue(runUntil(() -> "今天想和小语聊点什么？".contentEquals(((TextView) main.findViewById(R.id.tv_greeting)).getText()), 10000));

        main.findViewById(R.id.btn_camera).performClick();
        assertEquals("ai_image_recognition", scene(nextStartedActivity(1000)));
        run(600);
        main.findViewById(R.id.btn_do_homework).performClick();
        assertEquals("ai_homework_accompany", scene(nextStartedActivity(1000)));
        run(600);
        main.findViewById(R.id.btn_choose_topic).performClick();
        assertEquals("ai_free_chats_new", scene(nextStartedActivity(1000)));
    }

    /**
     * Reads the scene id from the AiPracticeStartReq that a confirm intent carries under
     * PARAMS_DATA. It throws NullPointerException if the intent has no such extra.
     */
    private static String scene(Intent confirm) {
        return ((AiPracticeStartReq) confirm.getParcelableExtra("PARAMS_DATA")).getScene_id();
    }
}
