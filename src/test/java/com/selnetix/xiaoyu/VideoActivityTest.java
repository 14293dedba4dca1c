package com.selnetix.xiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import app.common.AppUtils;

import com.selnetix.xiaoyu.common.ui.VideoActivity;
import com.selnetix.xiaoyu.res.R;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The video screen, opened by the app's "video" event (links, pages, notices), plays the file at its address. */
public class VideoActivityTest extends AppTestSupport {

    @Test
    public void videoEvent_opensPlayerThatLoadsTheFile() throws Exception {
        logIn("13800001101", "小明", 13);
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "upload/video/lesson.wav"))
                .PUT(HttpRequest.BodyPublishers.ofByteArray(silence(8000))).build(), HttpResponse.BodyHandlers.discarding());
        JSONObject video = new JSONObject().put("url", server.baseUrl() + "files/video/lesson.wav").put("title", "课文朗读").put("landscape", true);

        assertTrue(AppUtils.sendEvent(RuntimeEnvironment.getApplication(), "video", video));
        Intent opened = nextStartedActivity(1000);
        VideoActivity player = open(VideoActivity.class, opened);

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertTrue(runUntil(() -> player.findViewById(R.id.pb_loading).getVisibility() == View.GONE, 10000));
        assertFalse(server.received("files/video/lesson.wav").isEmpty());
    }

    /** One second of 16-bit mono silence at the given rate, as a WAV file. */
    private static byte[] silence(int rate) {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        int data = rate * 2;
        header.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(header.array());
        out.writeBytes(new byte[data]);
        return out.toByteArray();
    }
}
