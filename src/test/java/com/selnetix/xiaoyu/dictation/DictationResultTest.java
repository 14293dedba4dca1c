/*
 * Checks the dictation result screens against records stored on the stub server. openResult stores
 * a record, opens the Chinese result screen on the record's id and gives it a second to load. A
 * photo passes through a camera capture held by the screen or by its revise sheet, then through
 * the word scan; the stub's OCR reader decides what text the photo shows. Tests then check both
 * the requests the screen sent and the counts, lists and revise sheet it displays. Manual revision
 * goes through DictationReviseActivity, and its result is written back into the stored record.
 */
package com.selnetix.xiaoyu.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.practice.CameraCapture;
import app.practice.ChineseWordPractice;
import app.practice.EnglishDictationPractice;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnetix.xiaoyu.res.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Received;

/** A Chinese dictation's result: the photo of what was written is judged and marked, and a correction photo revises it. */
public class DictationResultTest extends TextbookAccount {

    private BaseDictationResultActivity openResult(String record) throws Exception {
        logInWithTextbooks();
        // addRecord returns the new record's id, and the result intent carries that id to the
        // screen.
        String id = server.addRecord(token, JsonParser.parseString(record).getAsJsonObject());
        BaseDictationResultActivity screen = open(ChineseDictationResultActivity.class,
                ChineseWordPractice.CHINESE_WORD.createResultIntent(RuntimeEnvironment.getApplication(), id, "ai_teacher_chinese"));
        // One second lets the record request return and the screen fill its views.
        run(1000);
        return screen;
    }

    /** Answers the camera the capture opened with a photo, then confirms the photo on the word scan it leads to. */
    private static void photograph(Activity screen, CameraCapture capture) throws Exception {
        // The camera intent must be the next activity started within a second; the photo is
        // answered through the capture's photoFile.
        photographForWordScan(screen, nextStartedActivity(1000), capture.photoFile);
    }

    @Test
    public void englishWordWithItsMeaning_keepsItsHyphenAndWholeMeaning() throws Exception {
        logInWithTextbooks();
        String id = server.addRecord(token, JsonParser.parseString("{\"scene_id\":\"ai_unit_dictation\","
                + "\"words\":[{\"word\":\"ice-cream 冰淇淋\"},{\"word\":\"apple 苹果\"}]}").getAsJsonObject());
        BaseDictationResultActivity screen = open(EnglishDictationResultActivity.class,
                EnglishDictationPractice.ENGLISH_DICTATION.createResultIntent(RuntimeEnvironment.getApplication(), id, "ai_unit_dictation"));
        run(1000);
        List<String> words = texts(screen.findViewById(R.id.rv_content));
        // Each word keeps its hyphen and its whole meaning, shown after two spaces, so ice-cream
        // is not split at its hyphen.
        assertEquals(Arrays.asList("ice-cream  冰淇淋", "apple  苹果"), words);
    }

    @Test
    public void photoOfTheDictation_isJudgedAndMarked() throws Exception {
        BaseDictationResultActivity screen = openResult("{\"scene_id\":\"ai_teacher_chinese\",\"input_words\":[\"早晨\",\"鲜艳\",\"打扮\"]}");
        // The title counts the record's three input words.
        assertEquals("本次听写内容：3 个词语", text(screen, R.id.tv_title));
        // the child wrote one word right, one wrong and left one out
        server.setOcrReader(photo -> "早晨\n打拌");

        screen.findViewById(R.id.btn_take_photo).performClick();
        // The photo is fed to the capture held in reviseHelper, the screen's own capture.
        photograph(screen, screen.reviseHelper.getValue());

        // The correct count reaching 1 shows that the judged result has arrived; up to three
        // seconds are allowed for it.
        assertTrue(runUntil(() -> "1".equals(text(screen, R.id.tv_correct_value)), 3000));
        Received result = server.received("api/ai_teacher/practice_result").get(0);
        // The OCR reader's lines are sent in their order as result_ocr_words.
        assertTrue(result.body, result.body.contains("\"result_ocr_words\":[\"早晨\",\"打拌\"]"));
        // 打拌 is sent with 打扮 as its matched_word, even though it is not counted correct.
        assertTrue(result.body, result.body.contains("\"matched_word\":\"打扮\""));
        // Three input words minus the one written right gives 2 wrong: 鲜艳 was left out, and 打拌
        // differs from 打扮.
        assertEquals("2", text(screen, R.id.tv_wrong_value));
        assertEquals("需订正", text(screen, R.id.tv_wrong_label));
        assertTrue(texts(screen.findViewById(R.id.rv_identify)).contains("早晨"));
        // Words not written right are listed split into their characters in the unidentified list.
        assertTrue(texts(screen.findViewById(R.id.rv_unidentified)).containsAll(Arrays.asList("鲜", "艳", "打", "扮")));
        // Written text that does not equal an input word, here 打拌, goes to the other list.
        assertTrue(texts(screen.findViewById(R.id.rv_other)).contains("打拌"));
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DictationReviseDialogFragment");
        // The revise sheet opens by itself after judging and lists the two wrong words in input
        // order.
        assertEquals(Arrays.asList("鲜艳", "打扮"), texts(sheet.getDialog().findViewById(R.id.rv_words)));
    }

    @Test
    public void correctionPhoto_revisesTheWrongWords() throws Exception {
        // The record already has a result photo and only 早晨 read, so the screen opens needing
        // correction without any new photo.
        BaseDictationResultActivity screen = openResult("{\"scene_id\":\"ai_teacher_chinese\",\"input_words\":[\"早晨\",\"鲜艳\",\"打扮\"],"
                + "\"result_ocr_oss\":\"result/1/page.jpeg\",\"result_image_url\":\"" + server.baseUrl() + "files/result/1/page.jpeg\","
                + "\"result_ocr_words\":[\"早晨\"]}");
        assertEquals("需订正", text(screen, R.id.tv_wrong_label));
        assertTrue(screen.findViewById(R.id.tv_tip).isShown());
        // The tip counts the two words still waiting for correction.
        assertEquals("2个词语待订正", text(screen, R.id.tv_tip));
        DictationReviseDialogFragment sheet = (DictationReviseDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("DictationReviseDialogFragment");
        server.setOcrReader(photo -> "鲜艳\n打扮");

        sheet.getDialog().findViewById(R.id.btn_take_photo).performClick();
        // The sheet holds its own capture in cameraCaptureLazy, separate from the screen's
        // reviseHelper.
        photograph(screen, (CameraCapture) sheet.cameraCaptureLazy.getValue());

        assertTrue(runUntil(() -> "已订正".equals(text(screen, R.id.tv_wrong_label)), 3000));
        // The correction photo's lines are sent as revise_ocr_words in their order.
        String revise = server.received("api/ai_practice/revise_result").get(0).body;
        assertTrue(revise, revise.contains("\"revise_ocr_words\":[\"鲜艳\",\"打扮\"]"));
        // The wrong count stays 2 after the correction; only the label changes, to 已订正.
        assertEquals("2", text(screen, R.id.tv_wrong_value));
        // The review button is shown once the words are corrected.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_review).getVisibility());
        // the tip that asked for the correction is gone with its text
        assertFalse(screen.findViewById(R.id.tv_tip).isShown());
    }

    @Test
    public void manualRevise_marksAWordRight() throws Exception {
        // the photo read 早晨 right, 打扮 as 打拌 and no 鲜艳
        BaseDictationResultActivity screen = openResult(markedPhotoRecord());
        assertEquals("2", text(screen, R.id.tv_wrong_value));
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DictationReviseDialogFragment");

        // the sheet shows its two options one under the other, each a row the child can tap
        View photo = sheet.getDialog().findViewById(R.id.btn_take_photo);
        View manual = sheet.getDialog().findViewById(R.id.reviseLy);
        // Both rows must have size, and the manual row's top must be at or below the photo row's
        // bottom, so the two stack vertically without overlapping.
        assertTrue(photo.getHeight() > 0 && manual.getWidth() > 0 && manual.getTop() >= photo.getBottom());
        assertTrue(texts(manual).contains("手动订正"));
        manual.performClick();
        // The manual row starts DictationReviseActivity, which lists the words still to correct.
        DictationReviseActivity revise = open(DictationReviseActivity.class, nextStartedActivity(1000));
        run(300);
        RecyclerView toCorrect = revise.findViewById(R.id.rvNeedRevise);
        assertEquals(Arrays.asList("鲜艳", "打扮"), texts(toCorrect));
        // the child wrote 打扮 right: its arrow moves it to the correct words
        row(toCorrect, "打扮").findViewById(R.id.btn_remove).performClick();
        run(300);
        // With 打扮 moved out, one word is left to correct, and the title counts it.
        assertEquals("需要订正的词汇 (1)", text(revise, R.id.tvReviseTitle));
        assertEquals(Arrays.asList("早晨", "打扮"), texts(revise.findViewById(R.id.rvCorrect)));
        // the result screen reloads at most every two seconds (fetchResult); the child takes that long here
        assertTrue(runUntil(() -> System.currentTimeMillis() > screen.lastFetchTime, 10000));
        // Confirming in the revise screen's top bar sends the new result and closes it.
        revise.topBar.getRightText().performClick();

        assertTrue(runUntil(() -> "1".equals(text(screen, R.id.tv_wrong_value)), 5000));
        assertTrue(revise.isFinishing());
        String sent = server.received("api/ai_practice/refactor_result").get(0).body;
        // The request lists the words now right and the words still wrong, each in input order.
        assertTrue(sent, sent.contains("\"words\":[\"早晨\",\"打扮\"],\"wrong_words\":[\"鲜艳\"]"));
        // Correct rises from 1 to 2, while wrong falls from 2 to 1.
        assertEquals("2", text(screen, R.id.tv_correct_value));
        // the lists take their rows once their diffs, off the main thread, are done
        assertTrue(runUntil(() -> texts(screen.findViewById(R.id.rv_identify)).containsAll(Arrays.asList("早晨", "打扮"))
                && texts(screen.findViewById(R.id.rv_unidentified)).equals(Arrays.asList("鲜", "艳")), 5000));
        // The stub server's stored record is updated as well, so reopening the record would show
        // the revision.
        JsonObject record = server.account(token).records.get(screen.getRecordId());
        assertEquals("[\"早晨\",\"打扮\"]", record.get("result_ocr_words").toString());
        // The second raw word entry of the record is now marked correct.
        JsonObject written = record.getAsJsonArray("result_raw_words").get(1).getAsJsonObject();
        assertTrue(written.get("is_correct").getAsBoolean());
    }
}
