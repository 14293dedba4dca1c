/*
 * Robolectric tests drive the app from the home screen's 我的 tab through the notebook into the
 * Chinese dictation record book, against a server seeded with one dictation record. A record's
 * words that are missing from result_ocr_words are expected on the 待复习 tab and the others on 已掌握.
 * The review tests share one helper that seeds two wrong words and opens the review sheet; they
 * check the start request, a count picked on the wheel, and that no wheel thread stays alive. Each
 * test must call logInWithTextbooks before server.addRecord, because the record is stored under
 * the token field, and before opening any screen.
 */
package com.selnetix.xiaoyu.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import app.dictation.DictationReviewDialogFragment;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.main.mine.NotebookActivity;
import com.selnetix.xiaoyu.record.DictationRecordBookActivity;
import com.selnetix.xiaoyu.res.R;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The record book of the Chinese dictation words: the stored dictations' words, to review and mastered. */
public class DictationRecordBookTest extends TextbookAccount {

    /** Opens the record book as the child does: the mine tab's notebook, then its row of the Chinese dictations. */
    private static DictationRecordBookActivity openRecordBook() throws InterruptedException {
        // setup() takes the home activity through create, start and resume, so its tabs can be
        // tapped right away.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        tapTab(home.get(), "我的");
        // The notebook button is waited for, up to 10 s, until it is both present and shown; the
        // null check comes first so that isShown is never called on a missing view.
        assertTrue(runUntil(() -> home.get().findViewById(R.id.btnNotebook) != null && home.get().findViewById(R.id.btnNotebook).isShown(), 10000));
        home.get().findViewById(R.id.btnNotebook).performClick();
        NotebookActivity notebook = open(NotebookActivity.class, nextStartedActivity(1000));
        // Puts the home activity into the stopped state, as it would be while the notebook covers
        // it.
        home.pause().stop();
        RecyclerView books = notebook.findViewById(R.id.recycler_view);
        // Exactly one notebook row must appear; on failure the message lists the row texts that
        // were seen.
        boolean one = runUntil(() -> books.getChildCount() == 1, 10000);
        assertTrue("the notebook's rows: " + texts(books), one);
        books.getChildAt(0).performClick();
        Intent book = nextStartedActivity(1000);
        // The default of true means this check fails both when the extra is true and when it is
        // absent.
        assertFalse(book.getBooleanExtra("PARAMS_BOOLEAN", true));
        return open(DictationRecordBookActivity.class, book);
    }

    /**
     * Builds a JSON string array that keeps the argument order; with no words it returns an empty
     * array.
     */
    private static JsonArray array(String... words) {
        JsonArray out = new JsonArray();
        for (String word : words) {
            out.add(word);
        }
        return out;
    }

    @Test
    public void storedDictation_wordsListedToReviewAndMastered() throws Exception {
        logInWithTextbooks();
        JsonObject dictation = new JsonObject();
        dictation.addProperty("scene_id", "ai_teacher_chinese");
        // Worked case: input 早晨, 鲜艳, 打扮 against recognised 早晨, 打扮 leaves 鲜艳 as the only unmatched
        // word, hence 待复习（1） and 已掌握（2） below.
        dictation.add("input_words", array("早晨", "鲜艳", "打扮"));
        dictation.add("result_ocr_words", array("早晨", "打扮"));
        server.addRecord(token, dictation);

        DictationRecordBookActivity screen = openRecordBook();

        // The tab labels use full-width brackets; the test waits for the count because the word
        // list loads after the screen opens.
        assertTrue(runUntil(() -> "待复习（1）".equals(text(screen, R.id.btn_tab_review)), 10000));
        assertEquals("已掌握（2）", text(screen, R.id.btn_tab_learned));
        // Joins every text under the pager, so the check sees the review page, which is the one
        // shown first.
        String review = String.join("", texts(screen.findViewById(R.id.vp_tabs)));
        assertTrue(review, review.contains("鲜艳") && !review.contains("早晨"));
        screen.findViewById(R.id.btn_tab_learned).performClick();
        assertTrue(runUntil(() -> {
            String learned = String.join("", texts(screen.findViewById(R.id.vp_tabs)));
            return learned.contains("早晨") && learned.contains("打扮");
        }, 10000));
        // Stripping the scene_id= prefix has to leave exactly the scene id, so the word-list query
        // may carry no other parameter.
        assertEquals("ai_teacher_chinese", server.received("api/ai_practice/word_list").get(0).query.replace("scene_id=", ""));
    }

    /** A dictation with two of its three words wrong; the record book's 待复习 opens its review sheet. */
    private DictationReviewDialogFragment reviewOfTwoWordsOpened() throws Exception {
        logInWithTextbooks();
        JsonObject dictation = new JsonObject();
        dictation.addProperty("scene_id", "ai_teacher_chinese");
        dictation.add("input_words", array("早晨", "鲜艳", "打扮"));
        // Only 早晨 is recognised, so two words (鲜艳, 打扮) are to be reviewed.
        dictation.add("result_ocr_words", array("早晨"));
        server.addRecord(token, dictation);
        DictationRecordBookActivity screen = openRecordBook();
        assertTrue(runUntil(() -> "待复习（2）".equals(text(screen, R.id.btn_tab_review)), 10000));
        screen.findViewById(R.id.btn_review).performClick();
        // The wait lets the sheet's fragment attach; if no review sheet is found,
        // findFirst().get() throws NoSuchElementException.
        run(500);
        return (DictationReviewDialogFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DictationReviewDialogFragment).findFirst().get();
    }

    @Test
    public void review_startsADictationOfTheWordsToReview() throws Exception {
        DictationReviewDialogFragment dialog = reviewOfTwoWordsOpened();
        assertTrue(texts(dialog.getDialog().getWindow().getDecorView()).contains("选择复习数量"));
        // the wheel's first count: one word
        dialog.getDialog().findViewById(R.id.btn_start).performClick();
        Intent next = nextStartedActivity(1000);

        // With the wheel untouched, the first count, one word, goes into the review request.
        assertEquals(ChineseDictationConfirmActivity.class.getName(), next.getComponent().getClassName());
        AiPracticeStartReq review = next.getParcelableExtra("PARAMS_DATA");
        assertEquals("TYPE_REVIEW", review.getCreate_type());
        assertEquals(1, review.getInput_words().size());
        // Either word is accepted, because the test does not fix which of the two is chosen.
        assertTrue(List.of("鲜艳", "打扮").contains(review.getInput_words().get(0)));
    }

    @Test
    public void reviewCountDraggedOnTheWheel_startsThatManyWords() throws Exception {
        Dialog dialog = reviewOfTwoWordsOpened().getDialog();

        // the child drags the wheel up by one row, slowly (no fling)
        View wheel = dialog.findViewById(R.id.wv_counts);
        // The drag starts at the wheel's centre; one row is taken as a fifth of the wheel's
        // height.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f, row = wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        // The events are 500 ms apart, which keeps the drag slow enough to move exactly one row,
        // from a count of 1 to 2, instead of flinging.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, x, y - row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y - row, 0));
        dialog.findViewById(R.id.btn_start).performClick();

        AiPracticeStartReq review = nextStartedActivity(1000).getParcelableExtra("PARAMS_DATA");
        assertEquals(2, review.getInput_words().size());
    }

    @Test
    public void wheelTouchedThenReviewStarted_leavesNoWheelThread() throws Exception {
        Dialog dialog = reviewOfTwoWordsOpened().getDialog();
        // Snapshots the threads alive before the wheel is touched, so only threads started later
        // are checked.
        Set<Thread> before = Set.copyOf(Thread.getAllStackTraces().keySet());

        touch(dialog.findViewById(R.id.wv_counts));
        run(500);
        dialog.findViewById(R.id.btn_start).performClick();
        nextStartedActivity(1000);

        // the wheel has settled and the sheet is gone: no thread it started stays waiting for work
        assertTrue(runUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> !before.contains(thread)
                && Arrays.stream(thread.getStackTrace()).anyMatch(f -> f.getClassName().contains("ScheduledThreadPoolExecutor"))), 5000));
    }
}
