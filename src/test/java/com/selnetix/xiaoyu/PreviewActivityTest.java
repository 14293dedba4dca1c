package com.selnetix.xiaoyu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.navigation.NavigationHelper;

import com.selnetix.xiaoyu.common.ui.PreviewActivity;
import com.selnetix.xiaoyu.main.MainActivity;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The picture preview: it shows a picture from its address and saves it to the gallery. */
public class PreviewActivityTest extends AppTestSupport {

    @Test
    public void picture_isShownAndSaved() throws Exception {
        logIn("13800001001", "小明", 13);
        byte[] jpeg = java.nio.file.Files.readAllBytes(qrImage("听写").toPath());
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "upload/result/page.jpg"))
                .PUT(HttpRequest.BodyPublishers.ofByteArray(jpeg)).build(), HttpResponse.BodyHandlers.discarding());
        String url = server.baseUrl() + "files/result/page.jpg";
        // a dictation result screen opens its checked page like this
        NavigationHelper.startPreviewActivity(open(MainActivity.class, new Intent()), url, "听写结果", true);
        PreviewActivity preview = open(PreviewActivity.class, nextStartedActivity(1000));
        assertEquals("听写结果", preview.topBar.getTitle().getText().toString());

        // the gallery entry the save makes is the process's first one
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(preview.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), gallery);
        preview.topBar.getRightImage().performClick();

        assertTrue(runUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertArrayEquals(jpeg, gallery.toByteArray());
    }
}
