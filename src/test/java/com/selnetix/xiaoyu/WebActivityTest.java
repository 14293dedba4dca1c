package com.selnetix.xiaoyu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.selnetix.xiaoyu.common.ui.WebActivity;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.res.R;

import app.events.AppHost;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/** The app's web screen: it loads the page, and the page's bridge calls reach the app's handlers and get their answers. */
public class WebActivityTest extends AppTestSupport {

    @Test
    public void pageAsksForTheToken_thenClosesTheScreen() throws Exception {
        String token = logIn("13800000801", "小明", 13);
        MainActivity main = open(MainActivity.class, new Intent());
        tapTab(main, "我的");
        main.findViewById(R.id.btn_school).performClick();
        WebActivity web = open(WebActivity.class, nextStartedActivity(1000));
        BridgeWebView view = web.webView;
        // The button loads the join route of the student web app under the stub server's base URL.
        String page = server.baseUrl() + "apps/xiaoyu-stu/#/join";
        assertEquals(page, shadowOf(view).getLastLoadedUrl());

        // the page loads and its bridge script (WebViewJavascriptBridge) asks for the user's token
        WebViewClient client = shadowOf(view).getWebViewClient();
        client.onPageStarted(view, page, null);
        client.onPageFinished(view, page);
        // After onPageFinished the client injects the bridge script, seen as a javascript: URL
        // being loaded.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("javascript:"));
        client.shouldOverrideUrlLoading(view, "yy://__QUEUE_MESSAGE__/");
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", shadowOf(view).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(view, "yy://return/_fetchQueue/" + URLEncoder.encode(
                "[{\"handlerName\":\"getUserToken\",\"callbackId\":\"cb_1\",\"data\":\"{}\"}]", StandardCharsets.UTF_8));
        run(100);
        String answer = shadowOf(view).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("));
        // The handler's answer goes back as a _handleMessageFromNative call that must carry both
        // cb_1 and the logged-in token.
        assertTrue(answer, answer.contains("cb_1") && answer.contains(token));

        client.shouldOverrideUrlLoading(view, "yy://__QUEUE_MESSAGE__/");
        // A second round with a finish call and no callbackId; once it runs the activity is
        // finishing.
        client.shouldOverrideUrlLoading(view, "yy://return/_fetchQueue/" + URLEncoder.encode(
                "[{\"handlerName\":\"finish\",\"data\":\"{}\"}]", StandardCharsets.UTF_8));
        run(100);
        assertTrue(web.isFinishing());
    }

    @Test
    public void pageShowsTheAppsLocalPhoto_butNoOtherFileOfTheApp() throws Exception {
        logIn("13800000802", "小红", 13);
        MainActivity main = open(MainActivity.class, new Intent());
        tapTab(main, "我的");
        main.findViewById(R.id.btn_school).performClick();
        WebActivity web = open(WebActivity.class, nextStartedActivity(1000));
        BridgeWebView view = web.webView;
        WebViewClient client = shadowOf(view).getWebViewClient();

        // a photo the app keeps in its cache folder is served to the page
        File photo = new File(AppHost.rootPath(), "picture_select/photo.jpg");
        photo.getParentFile().mkdirs();
        // A few arbitrary bytes are enough, since only the raw bytes are compared, not a decoded
        // image.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        Files.write(photo.toPath(), jpeg);
        WebResourceResponse served = client.shouldInterceptRequest(view, "image://" + photo.getAbsolutePath());
        assertEquals("image/*", served.getMimeType());
        assertArrayEquals(jpeg, served.getData().readAllBytes());

        // a file from the app's own data folder is not
        File data = new File(web.getFilesDir(), "user.json");
        Files.write(data.toPath(), "{\"token\":\"t\"}".getBytes(StandardCharsets.UTF_8));
        // A file in getFilesDir() gets null under both schemes, so the client returns no response
        // for it.
        assertNull(client.shouldInterceptRequest(view, "image://" + data.getAbsolutePath()));
        assertNull(client.shouldInterceptRequest(view, "video://" + data.getAbsolutePath()));
    }
}
