/*
 * Tests the pick-from-photo flow of the Chinese word picker. A photo is picked from the album, the
 * scan screen reads it through the server's OCR, the words chosen there go back to the picker, and
 * the picker opens the dictation confirm with them. A second test makes recognition fail on the
 * server and checks that the scan closes with a message. photoPicked leads from the picker to the
 * scan, and each test opens the scan itself from the intent it returns.
 */
package com.selnetix.xiaoyu.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnetix.xiaoyu.capture.MultiSelectDictActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.ocr.WordOcrScanActivity;
import com.selnetix.xiaoyu.res.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 拍照选词: the words read in a photo are chosen on it and dictated. */
public class WordOcrTest extends TextbookAccount {

    /** The picker's 拍照选词 picks a photo from the album; returns the intent of the scan screen it starts. */
    private static Intent photoPicked(MultiSelectDictActivity picker) throws Exception {
        // The tabs are the children of menu_view's first child; row() finds the one that shows
        // 拍照选词.
        row((ViewGroup) ((ViewGroup) picker.findViewById(R.id.menu_view)).getChildAt(0), "拍照选词").performClick();
        run(1000);
        // The intent started by this button is the one answered below as the album.
        picker.findViewById(R.id.btn_bottom_left).performClick();
        run(300);
        Intent album = shadowOf(picker).getNextStartedActivity();
        // The photo goes to the app's cache folder and reaches the picker as a file Uri in the
        // result data.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "words.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Unlike the camera path in TextbookAccount, the photo arrives as the Uri in the result
        // intent.
        shadowOf(picker).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return nextStartedActivity(2000);
    }

    @Test
    public void wordsChosenOnAPhoto_startTheDictation() throws Exception {
        logInWithTextbooks();
        // Three words on two lines; the count of 3 asserted after select-all depends on them.
        server.setOcrReader(photo -> "早晨 鲜艳\n荷叶");
        // The image-read permission is granted ahead of time, so no permission prompt stands
        // between the tab and the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        MultiSelectDictActivity picker = open(MultiSelectDictActivity.class, tapHomeTile("语文听写"));
        run(1000);
        Intent scanIntent = photoPicked(picker);
        WordOcrScanActivity scan = open(WordOcrScanActivity.class, scanIntent);
        run(1000);
        scan.findViewById(R.id.btn_rotate_confirm).performClick();
        TextView confirm = scan.findViewById(R.id.btn_select_confirm);
        // Select-all only has something to select after the recognize request has returned, so the
        // test waits for the request and then a further second.
        assertTrue(runUntil(() -> server.received("api/ai_practice/ocr_word_recognize").size() > 0, 3000));
        run(1000);
        scan.findViewById(R.id.btn_select_all).performClick();
        // The label counts the words selected: here all three that the server read.
        assertEquals("已选 3 个，确认", confirm.getText().toString());
        confirm.performClick();
        assertTrue(runUntil(scan::isFinishing, 3000));
        // The scan's result is passed back to the picker as the system would; without this the
        // picker never sees the chosen words.
        shadowOf(picker).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());

        Intent next = nextStartedActivity(2000);
        assertEquals(ChineseDictationConfirmActivity.class.getName(), next.getComponent().getClassName());
        AiPracticeStartReq request = next.getParcelableExtra("PARAMS_DATA");
        assertEquals(Arrays.asList("早晨", "鲜艳", "荷叶"), request.getInput_words());
        // The recognize request names the Chinese dictation scene because the scan was opened from
        // the 语文听写 tile.
        assertTrue(server.received("api/ai_practice/ocr_word_recognize").get(0).body.contains("\"scene_id\":\"ai_teacher_chinese\""));
        // The picker closes itself once it has handed the words to the confirm screen.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void recognitionFailingOnTheServer_showsAMessageAndClosesTheScan() throws Exception {
        logInWithTextbooks();
        // Every recognition throws, so the server answers the recognize request with an error.
        server.setOcrReader(photo -> { throw new IllegalStateException("ocr down"); });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        MultiSelectDictActivity picker = open(MultiSelectDictActivity.class, tapHomeTile("语文听写"));
        run(1000);
        WordOcrScanActivity scan = open(WordOcrScanActivity.class, photoPicked(picker));
        run(1000);
        scan.findViewById(R.id.btn_rotate_confirm).performClick();
        assertTrue(runUntil(scan::isFinishing, 5000));
        // Only the presence of a toast is checked, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
