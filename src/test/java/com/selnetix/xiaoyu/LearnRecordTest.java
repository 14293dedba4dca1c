/*
 * Tests the learn record and notebook screens that the mine tab opens. Each test seeds practice
 * records on the server under the logged-in token, opens MainActivity, switches to the mine tab
 * with tapTab, taps the entry and builds the started activity by hand. Three helpers support this.
 * finished builds a minimal record, dragUp sends a real touch drag through the window, and
 * findList searches a view tree for a RecyclerView by id. The weekly report list lives inside a
 * view pager page that exists only after its tab is chosen, which is why findList is needed.
 */
package com.selnetix.xiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.agent.AgentPracticeResultActivity;
import com.selnetix.xiaoyu.common.ui.WebActivity;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.main.mine.LearnRecordActivity;
import com.selnetix.xiaoyu.main.mine.NotebookActivity;
import com.selnetix.xiaoyu.record.DictationRecordBookActivity;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The learn record (records, weekly reports) and the notebook, opened from the mine tab, from the server's practice records. */
public class LearnRecordTest extends AppTestSupport {

    @Test
    public void learnRecord_listsRecords_andWeeklyReport() throws Exception {
        // logIn returns the token, and records are added under that token so that the app lists
        // them for this child.
        String token = logIn("13800000301", "小明", 13);
        // an agent scene started from a home card, which the app starts with the card's title as its type, a week before
        JsonObject trip = finished("ai_trip", null, 60000);
        trip.addProperty("type", "春游计划");
        // create_ts is in seconds: now minus 8 × 86400 puts the record eight days back. The weekly
        // figures below show it is listed but not counted in this week's report.
        trip.addProperty("create_ts", System.currentTimeMillis() / 1000 - 8 * 86400);
        server.addRecord(token, trip);
        // addRecord returns the new record's id, which is kept to check that the result screen
        // opens for this record.
        String poem = server.addRecord(token, finished("ai_home_poem", "静夜思", 120000));
        // mindfulness, started from its tile with its scene alone
        server.addRecord(token, finished("ai_mindfulness_training", null, 60000));
        MainActivity main = open(MainActivity.class, new Intent());
        tapTab(main, "我的");
        main.findViewById(R.id.btnTextRecord).performClick();
        Intent opened = nextStartedActivity(1000);
        assertEquals(LearnRecordActivity.class.getName(), opened.getComponent().getClassName());

        LearnRecordActivity records = open(LearnRecordActivity.class, opened);
        RecyclerView list = records.findViewById(R.id.record_list);
        // The three rows come newest first: the record added last is on top, and the eight-day-old
        // one is at the bottom.
        assertTrue(runUntil(() -> list.getChildCount() == 3, 10000));
        // a record without an article or chapter shows the title it was started with, else its practice's title
        assertEquals("正念放松", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("静夜思", text(list.getChildAt(1), R.id.tv_title));
        assertEquals("春游计划", text(list.getChildAt(2), R.id.tv_title));
        list.getChildAt(1).performClick();
        Intent result = nextStartedActivity(1000);
        assertEquals(AgentPracticeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(poem, result.getStringExtra("PARAMS_ID"));
        // Position 3 lies past the three records. Scrolling there binds the last row of the list,
        // which shows the no-more text once no further page remains.
        list.scrollToPosition(3);
        assertTrue(runUntil(() -> texts(list).contains("- 没有更多了 -"), 3000));
        // the child drags the list up past its bottom end, which pulls its overscroll glow (through androidx.core)
        dragUp(list);
        // The rows are still there after the overscroll drag, so the drag neither failed nor
        // cleared the list.
        assertTrue(texts(list).contains("春游计划"));

        // The tab layout's first child is its strip of tab views, and child 1 of that strip is the
        // second tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) records.findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        // A one-element array lets the lambda hand back the button it found, because a lambda can
        // only capture effectively final locals.
        View[] week = new View[1];
        assertTrue(runUntil(() -> {
            RecyclerView weeks = findList(records.findViewById(R.id.view_pager), R.id.recycler_view);
            // Until the pager has built its page and the list has a row, the lookup yields null
            // and runUntil keeps polling.
            week[0] = weeks == null || weeks.getChildCount() == 0 ? null : weeks.getChildAt(0).findViewById(R.id.btnSeeMore);
            return week[0] != null;
        }, 10000));
        View row = (View) week[0].getParent();
        assertEquals("2", text(row, R.id.tvLearnCount));
        // Worked example: the poem's 120000 ms plus mindfulness's 60000 ms make 180000 ms, which
        // is 3 minutes over 2 practices. The trip's 60000 ms from eight days back is left out.
        assertEquals("3", text(row, R.id.tvLearnTime));
        assertEquals("本周完成2次练习，共3分钟", text(row, R.id.tvAppraise));
        week[0].performClick();
        Intent report = nextStartedActivity(1000);
        assertEquals(WebActivity.class.getName(), report.getComponent().getClassName());
        // Only the prefix up to the report id is fixed; whatever follows it is not checked.
        assertTrue(report.getStringExtra("PARAMS_URL").startsWith(server.baseUrl() + "report/weekly?report_id=week"));
    }

    @Test
    public void learnRecord_pageThatFailed_isAskedForAgainWhenScrolledTo() throws Exception {
        String token = logIn("13800000303", "小明", 13);
        // Twenty-one records are enough that the oldest one only appears after a further page is
        // fetched, which the last assertion relies on.
        for (int i = 1; i <= 21; i++) {
            server.addRecord(token, finished("ai_home_poem", "第" + i + "首诗", 60000));
        }
        MainActivity main = open(MainActivity.class, new Intent());
        tapTab(main, "我的");
        main.findViewById(R.id.btnTextRecord).performClick();
        LearnRecordActivity records = open(LearnRecordActivity.class, nextStartedActivity(1000));
        RecyclerView list = records.findViewById(R.id.record_list);
        assertTrue(runUntil(() -> texts(list).contains("第21首诗"), 10000));
        // The number of record requests so far, taken to prove that the failed page is not retried
        // on its own.
        int asked = server.received("api/ai_practice/records").size();

        // the network drops as the child reaches the end of the first page: that page fails, and is not asked for
        // again until the child scrolls to it again
        int port = server.port();
        server.stop();
        list.scrollToPosition(20);
        // The result is stored and asserted only after the restart, so a failed assertion does not
        // leave the server stopped.
        boolean failed = runUntil(() -> "服务异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()), 3000);
        server.start(port);
        assertTrue(failed);
        run(1000);
        // A further second of idle time brings no new request: the failed page waits until the
        // list reaches it again.
        assertEquals(asked, server.received("api/ai_practice/records").size());
        // Scrolling to the top and back down to position 20 brings the end of the loaded page into
        // view again, which asks for the next page once more.
        for (int position : new int[] {0, 10, 20}) {
            list.scrollToPosition(position);
            run(300);
        }
        assertTrue(runUntil(() -> texts(list).contains("第1首诗"), 3000));
    }

    @Test
    public void notebook_countsDictatedWords_andOpensRecordBook() throws Exception {
        String token = logIn("13800000302", "小明", 13);
        JsonObject dictation = finishedDictation("ai_teacher_chinese", "春天", "花朵", "小草");
        // result_ocr_words is set to the input words of a throwaway dictation holding two of the
        // three words. The record therefore reads as two words written and one missed.
        dictation.add("result_ocr_words", finishedDictation("", "春天", "小草").get("input_words"));
        server.addRecord(token, dictation);
        // An English dictation of one word with no recognised words, so that word counts as
        // missed.
        server.addRecord(token, finishedDictation("ai_teacher_english", "apple"));
        MainActivity main = open(MainActivity.class, new Intent());
        tapTab(main, "我的");
        main.findViewById(R.id.btnNotebook).performClick();
        NotebookActivity notebook = open(NotebookActivity.class, nextStartedActivity(1000));

        RecyclerView books = notebook.findViewById(R.id.recycler_view);
        assertTrue(runUntil(() -> books.getChildCount() == 2, 10000));
        // newest first: the English dictation (one word missed), then the Chinese one (two of three written)
        assertEquals("1", text(books.getChildAt(0), R.id.tv_review_value));
        assertEquals("3", text(books.getChildAt(1), R.id.tv_total));
        assertEquals("2", text(books.getChildAt(1), R.id.tv_learned_value));
        assertEquals("1", text(books.getChildAt(1), R.id.tv_review_value));
        books.getChildAt(0).performClick();
        Intent book = nextStartedActivity(1000);
        assertEquals(DictationRecordBookActivity.class.getName(), book.getComponent().getClassName());
        assertTrue(book.getBooleanExtra("PARAMS_BOOLEAN", false));
    }

    /**
     * Builds a minimal practice record from a scene id, an article title and take_time in
     * milliseconds. A null title is stored as a JSON null.
     */
    private static JsonObject finished(String sceneId, String title, long millis) {
        JsonObject record = new JsonObject();
        record.addProperty("scene_id", sceneId);
        record.addProperty("article_title", title);
        record.addProperty("take_time", millis);
        return record;
    }

    /** Drags a finger up across the list, from near its bottom to far above its top, as the child does. */
    private static void dragUp(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        // The drag starts at 90% of the list's height. Five moves of a quarter height each travel
        // 1.25 heights, so the finger ends 0.35 of a height above the list's top (0.9 − 1.25).
        float y = at[1] + list.getHeight() * 0.9f;
        long down = SystemClock.uptimeMillis();
        View window = list.getRootView();
        // Events go to the root view in window coordinates, taken from getLocationInWindow, so the
        // list receives them as it would from a real touch.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        float to = y;
        for (int i = 1; i <= 5; i++) {
            to -= list.getHeight() / 4f;
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, x, to, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x, to, 0));
        // Idling the main looper runs the work the gesture posted before the caller asserts on the
        // list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first and returns the first RecyclerView with the given id. It returns null
     * when there is none, for example before the pager has built its page.
     */
    private static RecyclerView findList(View view, int id) {
        if (view.getId() == id && view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
