/*
 * Plays a video from a notice. The test puts a generated WAV file on the server, then adds a
 * notice to the account whose jump names the "video" page with the file's address, a title and
 * landscape. It opens the notice list from the home tab's bell and taps the notice. The player
 * must ask for landscape, hide its loading bar and fetch the file from the server.
 */
package com.selnetix.xiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.common.ui.VideoActivity;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.notification.NotificationActivity;
import com.selnetix.xiaoyu.res.R;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The video screen, opened from a notice that links a video (its "video" page), plays the file at its address. */
public class VideoActivityTest extends AppTestSupport {

    @Test
    public void videoNotice_opensPlayerThatLoadsTheFile() throws Exception {
        String token = logIn("13800001101", "小明", 13);
        // The WAV bytes are put to the server's upload address. The notice below points the player
        // at the files address of the same name, and the last check needs that address to have
        // been fetched.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "upload/video/lesson.wav"))
                .PUT(HttpRequest.BodyPublishers.ofByteArray(silence(8000))).build(), HttpResponse.BodyHandlers.discarding());
        JsonObject video = new JsonObject();
        video.addProperty("url", server.baseUrl() + "files/video/lesson.wav");
        video.addProperty("title", "课文朗读");
        video.addProperty("landscape", true);
        JsonObject page = new JsonObject();
        page.addProperty("Android_page", "video");
        page.add("Android_param", video);
        // The jump nests the page: jump_target "jump", then param, with Android_page naming the
        // screen and Android_param carrying its arguments.
        JsonObject jump = new JsonObject();
        jump.addProperty("jump_target", "jump");
        jump.add("param", page);
        server.store().addMessage(server.account(token), "新视频", "看看课文朗读", jump);

        // the home tab's bell, then the notice
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        home.get().findViewById(R.id.btn_notification).performClick();
        NotificationActivity notices = open(NotificationActivity.class, nextStartedActivity(1000));
        // The main screen is stopped while the notice list is in front, as in real navigation.
        home.pause().stop();
        RecyclerView list = notices.findViewById(R.id.rv_list);
        assertTrue(runUntil(() -> visibleWithText(list, "看看课文朗读") != null, 10000));
        run(600);
        // tap must report that it found and tapped the row.
        assertTrue(tap(list, "看看课文朗读"));
        VideoActivity player = open(VideoActivity.class, nextStartedActivity(1000));

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        // The loading bar goes away once the player has loaded, so the check waits up to 10000 ms.
        assertTrue(runUntil(() -> player.findViewById(R.id.pb_loading).getVisibility() == View.GONE, 10000));
        assertFalse(server.received("files/video/lesson.wav").isEmpty());
    }

    /** One second of 16-bit mono silence at the given rate, as a WAV file. */
    private static byte[] silence(int rate) {
        // The standard 44-byte WAV header is written little-endian, as the format requires.
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // Sixteen-bit mono takes 2 bytes per sample, so one second at 8000 Hz is 16000 data bytes.
        int data = rate * 2;
        // The RIFF size is 36 plus the data, 16036 for 8000 Hz. After it come a 16-byte fmt chunk,
        // PCM (1), one channel, the rate, a byte rate of rate*2, a block align of 2 and 16 bits
        // per sample.
        header.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(header.array());
        // Zero bytes are silence in 16-bit PCM, so the data is just a zeroed array; the file is
        // 16044 bytes for 8000 Hz.
        out.writeBytes(new byte[data]);
        return out.toByteArray();
    }
}
