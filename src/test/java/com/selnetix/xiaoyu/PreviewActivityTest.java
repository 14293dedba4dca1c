/*
 * Checks the picture preview reached from a dictation result. The test logs in through
 * TextbookAccount, uploads a JPEG to the server with an HTTP PUT, adds a record that points at
 * that upload and opens ChineseDictationResultActivity from the practice's result intent. Tapping
 * the photo must start PreviewActivity with the file's URL. Saving must write exactly the uploaded
 * bytes to a gallery stream that the test registers on the content resolver beforehand.
 */
package com.selnetix.xiaoyu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.practice.ChineseWordPractice;

import com.google.gson.JsonParser;
import com.selnetix.xiaoyu.common.ui.PreviewActivity;
import com.selnetix.xiaoyu.dictation.ChineseDictationResultActivity;
import com.selnetix.xiaoyu.dictation.TextbookAccount;
import com.selnetix.xiaoyu.res.R;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The picture preview, opened from a dictation result's photo: it shows the photo and saves it to the gallery. */
public class PreviewActivityTest extends TextbookAccount {

    @Test
    public void resultPhoto_isShownAndSaved() throws Exception {
        logInWithTextbooks();
        // the photo of the dictation that the result screen shows (its record's result_image_url)
        byte[] jpeg = java.nio.file.Files.readAllBytes(qrImage("听写").toPath());
        // A PUT under upload/ is served back under files/ at the same path, as the preview
        // intent's URL shows.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "upload/result/1/page.jpeg"))
                .PUT(HttpRequest.BodyPublishers.ofByteArray(jpeg)).build(), HttpResponse.BodyHandlers.discarding());
        // addRecord returns the record's id, which the result intent uses to load this record.
        String id = server.addRecord(token, JsonParser.parseString(markedPhotoRecord()).getAsJsonObject());
        ChineseDictationResultActivity result = open(ChineseDictationResultActivity.class,
                ChineseWordPractice.CHINESE_WORD.createResultIntent(RuntimeEnvironment.getApplication(), id, "ai_teacher_chinese"));
        View photo = result.findViewById(R.id.iv_result_photo);
        assertTrue(runUntil(photo::isShown, 10000));
        run(600);

        photo.performClick();
        Intent opened = nextStartedActivity(1000);
        assertEquals(server.baseUrl() + "files/result/1/page.jpeg", opened.getStringExtra("PARAMS_URL"));
        PreviewActivity preview = open(PreviewActivity.class, opened);

        // the gallery entry the save makes is the process's first one
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Registering a stream for the URI routes whatever the save writes there into the
        // in-memory buffer.
        shadowOf(preview.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), gallery);
        preview.topBar.getRightImage().performClick();

        assertTrue(runUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Equal arrays show the saved file is exactly the uploaded photo, with nothing re-encoded.
        assertArrayEquals(jpeg, gallery.toByteArray());
    }
}
