package com.selnetix.xiaoyu.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import app.dictation.DictationReviewDialogFragment;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.record.DictationRecordBookActivity;
import com.selnetix.xiaoyu.res.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The record book of the Chinese dictation words: the stored dictations' words, to review and mastered. */
public class DictationRecordBookTest extends TextbookAccount {
    // opened as the notebook's Chinese row opens it (PARAMS_BOOLEAN: English)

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
        dictation.add("input_words", array("早晨", "鲜艳", "打扮"));
        dictation.add("result_ocr_words", array("早晨", "打扮"));
        server.addRecord(token, dictation);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictationRecordBookActivity.class)
                .putExtra("PARAMS_BOOLEAN", false);
        DictationRecordBookActivity screen = open(DictationRecordBookActivity.class, intent);
        run(1500);

        assertEquals("待复习（1）", ((TextView) screen.findViewById(R.id.btn_tab_review)).getText().toString());
        assertEquals("已掌握（2）", ((TextView) screen.findViewById(R.id.btn_tab_learned)).getText().toString());
        String review = String.join("", texts(screen.findViewById(R.id.vp_tabs)));
        assertTrue(review, review.contains("鲜艳") && !review.contains("早晨"));
        screen.findViewById(R.id.btn_tab_learned).performClick();
        run(500);
        String learned = String.join("", texts(screen.findViewById(R.id.vp_tabs)));
        assertTrue(learned, learned.contains("早晨") && learned.contains("打扮"));
        assertEquals("ai_teacher_chinese", server.received("api/ai_practice/word_list").get(0).query.replace("scene_id=", ""));
    }

    @Test
    public void review_startsADictationOfTheWordsToReview() throws Exception {
        logInWithTextbooks();
        JsonObject dictation = new JsonObject();
        dictation.addProperty("scene_id", "ai_teacher_chinese");
        dictation.add("input_words", array("早晨", "鲜艳", "打扮"));
        dictation.add("result_ocr_words", array("早晨"));
        server.addRecord(token, dictation);
        DictationRecordBookActivity screen = open(DictationRecordBookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DictationRecordBookActivity.class));
        run(1500);

        screen.findViewById(R.id.btn_review).performClick();
        run(500);
        DictationReviewDialogFragment dialog = (DictationReviewDialogFragment) screen.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof DictationReviewDialogFragment).findFirst().get();
        assertTrue(texts(dialog.getDialog().getWindow().getDecorView()).contains("选择复习数量"));
        // the wheel's first count: one word
        dialog.getDialog().findViewById(R.id.btn_start).performClick();
        Intent next = nextStartedActivity(1000);

        assertEquals(ChineseDictationConfirmActivity.class.getName(), next.getComponent().getClassName());
        AiPracticeStartReq review = next.getParcelableExtra("PARAMS_DATA");
        assertEquals("TYPE_REVIEW", review.getCreate_type());
        assertEquals(1, review.getInput_words().size());
        assertTrue(List.of("鲜艳", "打扮").contains(review.getInput_words().get(0)));
    }
}
