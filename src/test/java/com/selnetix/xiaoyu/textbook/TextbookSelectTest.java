/*
 * Walks from the Chinese lesson list to the textbook chooser and back, using TextbookAccount's
 * log-in and view helpers. It checks the intent that opens the chooser, the chooser's
 * school-system tabs and its current-volume marker. It then checks that one row tap saves the
 * volume in three places and returns RESULT_OK, and finally feeds that result back to the list and
 * reads its cards.
 */
package com.selnetix.xiaoyu.textbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import app.account.ui.AccountSession;

import com.selnetix.xiaoyu.dictation.TextbookAccount;
import com.selnetix.xiaoyu.lesson.chinese.ChineseLessonListActivity;
import com.selnetix.xiaoyu.res.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Choosing the Chinese textbook from the lesson list: saved to the account and shown by the list. */
public class TextbookSelectTest extends TextbookAccount {

    @Test
    public void otherVolumeChosen_isSavedAndItsLessonsListed() throws Exception {
        logInWithTextbooks();
        ChineseLessonListActivity lessons = open(ChineseLessonListActivity.class, tapHomeTile("学课文"));
        run(1500);
        lessons.findViewById(R.id.btnChooseArticle).performClick();
        Intent choose = nextStartedActivity(500);
        assertEquals(TextbookSelectActivity.class.getName(), choose.getComponent().getClassName());

        TextbookSelectActivity screen = open(TextbookSelectActivity.class, choose);
        run(1500);
        ViewGroup books = screen.findViewById(R.id.rv_list);
        assertTrue(texts(screen.findViewById(R.id.rv_types)).containsAll(List.of("六三学制", "五四学制")));
        assertTrue(texts(row(books, "上册·人教版")).contains("当前"));
        row(books, "下册·人教版").performClick();
        run(1000);

        // Matched on the field exactly as it is sent, resouce_cn_volume, with the value cn-3b.
        assertTrue(server.received("api/resource/update_volume").get(0).body.contains("\"resouce_cn_volume\":\"cn-3b\""));
        assertEquals("cn-3b", server.account(token).cnVolume);
        assertEquals("cn-3b", AccountSession.currentAccount.chineseBookId);
        assertTrue(screen.isFinishing());
        ShadowActivity chosen = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, chosen.getResultCode());

        // The test delivers the chooser's result code and intent to the list screen itself.
        shadowOf(lessons).receiveResult(choose, chosen.getResultCode(), chosen.getResultIntent());
        run(1500);
        List<String> cards = texts(lessons.findViewById(R.id.viewPager));
        // 古诗三首 must appear and 大青树下的小学 must be gone, so the cards show cn-3b and not the earlier
        // volume.
        assertTrue(cards.toString(), cards.contains("古诗三首"));
        assertFalse(cards.toString(), cards.contains("大青树下的小学"));
    }
}
