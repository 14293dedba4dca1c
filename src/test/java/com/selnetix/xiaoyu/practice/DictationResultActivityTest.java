/*
 * Tests DictationResultActivity opened with a record id and scene. openResult stores a record JSON
 * on the fake server, opens the screen and checks that it requested that record's report. The
 * first test opens an already-marked record and reads the right, wrong and other-word lists and
 * the revise sheet. The second opens an unmarked record, photographs the written words and checks
 * that the OCR result is sent and then marked. markedPhotoRecord and photographForWordScan are
 * inherited helpers.
 */
package com.selnetix.xiaoyu.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.provider.MediaStore;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonParser;
import com.selnetix.xiaoyu.dictation.TextbookAccount;
import com.selnetix.xiaoyu.res.R;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The other version's dictation result screen, opened by its own intent (the record's id and scene). */
public class DictationResultActivityTest extends TextbookAccount {

    private DictationResultActivity openResult(String record) throws Exception {
        String token = logIn("13800000072", "小明", 13);
        String id = server.addRecord(token, JsonParser.parseString(record).getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictationResultActivity.class)
                .putExtra("PARAMS_ID", id).putExtra("PARAMS_SCENE", "ai_teacher_chinese");
        DictationResultActivity screen = open(DictationResultActivity.class, intent);
        // One second lets the report request complete before its query is checked for the record
        // id.
        run(1000);
        assertTrue(server.received("api/ai_teacher/practice_result/report").get(0).query.contains(id));
        return screen;
    }

    @Test
    public void markedPhoto_showsTheWordsWrittenRightAndThoseToCorrect() throws Exception {
        DictationResultActivity screen = openResult(markedPhotoRecord());

        // Of three words, one was written right and two need correcting, and the extra written
        // form is listed in rv_other.
        assertEquals("本次听写内容：3 个词汇", text(screen, R.id.tv_title));
        assertEquals(Arrays.asList("早晨"), texts(screen.findViewById(R.id.rv_identify)));
        assertEquals(Arrays.asList("鲜艳", "打扮"), texts(screen.findViewById(R.id.rv_unidentified)));
        assertEquals(Arrays.asList("打拌"), texts(screen.findViewById(R.id.rv_other)));
        assertEquals("1", text(screen, R.id.tv_correct_value));
        assertEquals("2", text(screen, R.id.tv_wrong_value));
        assertEquals("2个词语待订正", text(screen, R.id.tv_tip));

        // Revise opens a sheet that lists only the words to correct, and the tip is hidden once
        // the sheet is open.
        screen.findViewById(R.id.btn_revise).performClick();
        run(500);
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DictationReviseDialogFragment");
        assertEquals(Arrays.asList("鲜艳", "打扮"), texts(sheet.getDialog().findViewById(R.id.rv_words)));
        assertFalse(screen.findViewById(R.id.tv_tip).isShown());
    }

    @Test
    public void photoOfTheDictation_isReadAndMarked() throws Exception {
        // A record with input words but no marking shows the word list and the take-photo group,
        // and hides revise.
        DictationResultActivity screen = openResult("{\"scene_id\":\"ai_teacher_chinese\",\"input_words\":[\"早晨\",\"鲜艳\"]}");
        assertEquals("本次听写内容：2 个词汇", text(screen, R.id.tv_title));
        assertEquals(Arrays.asList("早晨", "鲜艳"), texts(screen.findViewById(R.id.rv_content)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.group_take_photo).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_revise).getVisibility());
        // the child wrote 早晨 right and 鲜艳 wrong
        server.setOcrReader(photo -> "早晨\n鲜验");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");

        screen.findViewById(R.id.btn_take_photo).performClick();
        Intent camera = nextStartedActivity(1000);
        // The camera intent names an output Uri. The photo is written to the file of that name
        // under image_temp in the cache dir.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        photographForWordScan(screen, camera,
                new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_temp"), output.getLastPathSegment()));

        // The wait ends when the correct count becomes 1.
        assertTrue(runUntil(() -> "1".equals(text(screen, R.id.tv_correct_value)), 3000));
        String sent = server.received("api/ai_teacher/practice_result").get(0).body;
        // The OCR lines are sent in order as result_ocr_words. The misread line counts as wrong,
        // so its intended word is listed for correction and the tip shows one to correct.
        assertTrue(sent, sent.contains("\"result_ocr_words\":[\"早晨\",\"鲜验\"]"));
        assertEquals(Arrays.asList("早晨"), texts(screen.findViewById(R.id.rv_identify)));
        assertEquals(Arrays.asList("鲜艳"), texts(screen.findViewById(R.id.rv_unidentified)));
        assertEquals("1个词语待订正", text(screen, R.id.tv_tip));
    }
}
