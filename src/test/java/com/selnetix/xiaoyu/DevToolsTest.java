/*
 * Drives the developer tools page, reached through the container screen, by tapping its rows'
 * buttons and the dialogs they show. The scene test reads the bottom menu's rows, picks practices
 * and checks which screen each starts, then types an unknown scene id and several links into the
 * input dialog. The log test writes TTS files into the cache, then saves or uploads the app, ASR
 * and TTS logs. It reads back what landed in Download through MediaStore and what the server
 * received. Helpers find a row's button by its title, list menu rows, and turn a zip into sorted
 * name=text lines.
 */
package com.selnetix.xiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.events.AppHost;
import app.practice.PracticeTypes;
import app.textbook.select.TextbookContentPage;

import com.google.gson.JsonParser;
import com.selnetix.xiaoyu.capture.MultiSelectDictActivity;
import com.selnetix.xiaoyu.common.ui.WebActivity;
import com.selnetix.xiaoyu.common.ui.base.ContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.main.mine.LearnRecordActivity;
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity;
import com.selnetix.xiaoyu.practice.PracticeSelectActivity;
import com.selnetix.xiaoyu.res.R;

import dialog.InputDialog;
import menu.BottomMenuDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Received;

/** The developer tools page (the container screen naming app.debug.DevToolsFragment): its scene menu, scheme jump, log upload and save. */
public class DevToolsTest extends AppTestSupport {

    /** Opens the page as its only way in does: the container screen with the fragment's name. */
    static ContainerActivity openTools() throws InterruptedException {
        // The page is reached only by naming its fragment class in the "name" extra. The 600 ms
        // run lets it lay out its rows before callers look them up by text.
        ContainerActivity tools = open(ContainerActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("name", "app.debug.DevToolsFragment"));
        run(600);
        return tools;
    }

    /** The button of the page's row of this title. */
    static View rowButton(ContainerActivity tools, String title) {
        // Goes up two levels from the title's text view to its row, then down to that row's
        // btn_option. A title not on screen gives null from visibleWithText, and getParent then
        // throws.
        return ((View) visibleWithText(tools, title).getParent().getParent()).findViewById(R.id.btn_option);
    }

    /**
     * Reads the item container's children in order, as TextViews, so an index into the returned
     * list is also a child index in itemContainer.
     */
    private static List<String> rows(BottomMenuDialog menu) {
        List<String> out = new ArrayList<>();
        ViewGroup rows = menu.menuView.itemContainer;
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(((TextView) rows.getChildAt(i)).getText().toString());
        }
        return out;
    }

    /** Taps the scene button and the menu row of this text; returns the screen it opens. */
    private static Intent pickScene(ContainerActivity tools, String row) throws InterruptedException {
        run(600);
        rowButton(tools, "AI练习").performClick();
        BottomMenuDialog menu = (BottomMenuDialog) ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        // indexOf gives -1 for a row the menu lacks; getChildAt(-1) returns null, and the next
        // line then throws.
        View item = menu.menuView.itemContainer.getChildAt(rows(menu).indexOf(row));
        // the user scrolls the menu's rows to it, with 取消 in view below them
        assertTrue(runUntil(item::isLaidOut, 1000));
        ((ScrollView) menu.menuView.itemContainer.getParent()).scrollTo(0, item.getTop());
        Rect seen = new Rect();
        int screenHeight = tools.getResources().getDisplayMetrics().heightPixels;
        // The row must be wholly visible, with its visible rect as tall as the view itself, and
        // the dialog's root no taller than the screen. A failure reports the row's text.
        assertTrue(row, item.getGlobalVisibleRect(seen) && seen.height() == item.getHeight() && item.getRootView().getHeight() <= screenHeight);
        assertTrue(menu.menuView.cancelView.getGlobalVisibleRect(seen) && seen.height() == menu.menuView.cancelView.getHeight());
        item.performClick();
        // One tap both dismisses the menu and starts the practice's screen, which is returned
        // after waiting up to one second.
        assertFalse(menu.isShowing());
        return nextStartedActivity(1000);
    }

    @Test
    public void sceneMenu_listsEveryPractice_andOpensThePickedOnesScreen() throws Exception {
        logIn("13800000701", "小明", 13);
        ContainerActivity tools = openTools();
        assertNotNull(visibleWithText(tools, "Develop Tools"));
        rowButton(tools, "AI练习").performClick();
        List<String> listed = rows((BottomMenuDialog) ShadowDialog.getLatestDialog());
        // Exactly one row per PracticeTypes entry; each row reads as its title, a colon, then its
        // scene id.
        assertEquals(PracticeTypes.PRACTICE_TYPES.size(), listed.size());
        assertTrue(listed.containsAll(Arrays.asList("写作文:ai_composition_writing", "单词填空:ai_unit_fill_blank",
                "默写课文:ai_article_spelling", "解应用题:ai_math_applied_problem4")));
        ((BottomMenuDialog) ShadowDialog.getLatestDialog()).menuView.cancelView.performClick();

        // A composition practice goes straight to the confirm screen. It carries an
        // AiPracticeStartReq under PARAMS_DATA whose scene id is the one picked.
        Intent composition = pickScene(tools, "写作文:ai_composition_writing");
        assertEquals(CaptureSourcePracticeConfirmActivity.class.getName(), composition.getComponent().getClassName());
        assertEquals("ai_composition_writing", ((AiPracticeStartReq) composition.getParcelableExtra("PARAMS_DATA")).getScene_id());

        // a word practice without words asks for them (the word picker's English tabs), an article practice for its lesson
        Intent words = pickScene(tools, "单词填空:ai_unit_fill_blank");
        assertEquals(MultiSelectDictActivity.class.getName(), words.getComponent().getClassName());
        MultiSelectDictActivity picker = open(MultiSelectDictActivity.class, words);
        // The picker gets 1.5 s to load before its tab texts are looked for.
        run(1500);
        assertNotNull(visibleWithText(picker, "自由输入"));
        assertNotNull(visibleWithText(picker, "最近学习"));
        Intent lesson = pickScene(tools, "默写课文:ai_article_spelling");
        assertEquals(PracticeSelectActivity.class.getName(), lesson.getComponent().getClassName());
        PracticeSelectActivity lessons = open(PracticeSelectActivity.class, lesson);
        run(2000);
        // The lesson page is looked up by the scene id as its fragment tag, and it must be
        // visible, not merely added.
        Fragment page = lessons.getSupportFragmentManager().findFragmentByTag("ai_article_spelling");
        assertTrue(page instanceof TextbookContentPage && page.isVisible());

        // a scene id typed in (long press) that names no practice
        run(600);
        // A long press shows an InputDialog instead of the menu, and typed keeps a reference to
        // it.
        rowButton(tools, "AI练习").performLongClick();
        InputDialog typed = (InputDialog) ShadowDialog.getLatestDialog();
        typed.input.setText("local_unknown");
        typed.confirm.performClick();
        // A scene id matching no practice only toasts and starts nothing within 300 ms.
        assertEquals("功能研发测试中，敬请期待...", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStartedActivity(300));

        // a link typed for scheme跳转: an empty one opens nothing, an app link the screen it names, an app web path its web page
        rowButton(tools, "scheme跳转").performClick();
        // typed is not fetched again after the scheme跳转 tap, so this relies on that tap showing
        // the same InputDialog object on this page.
        typed.input.setText("");
        typed.confirm.performClick();
        assertEquals(null, nextStartedActivity(300));
        // An empty link leaves the page open, unlike the links below, which finish it once their
        // screen has started.
        assertFalse(tools.isFinishing());
        rowButton(tools, "scheme跳转").performClick();
        typed.input.setText("com.selnetix://com.selnetix.xiaoyu/record_list");
        typed.confirm.performClick();
        // The typed app link starts LearnRecordActivity directly, with no SchemeActivity or start
        // page in between.
        assertEquals(LearnRecordActivity.class.getName(), nextStartedActivity(1000).getComponent().getClassName());
        assertTrue(tools.isFinishing());
        // The previous page has finished, so a new one is opened and its dialog is fetched anew.
        tools = openTools();
        rowButton(tools, "scheme跳转").performClick();
        typed = (InputDialog) ShadowDialog.getLatestDialog();
        // Text with no scheme is opened as a web path, joined to the server's base URL.
        typed.input.setText("apps/sample-stu/#/join");
        typed.confirm.performClick();
        Intent web = nextStartedActivity(1000);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "apps/sample-stu/#/join", web.getStringExtra("PARAMS_URL"));
        assertTrue(tools.isFinishing());
    }

    @Test
    public void logs_areSavedAndUploaded_anEmptyLogSaysSo() throws Exception {
        String token = logIn("13800000702", "小明", 13);
        // Two TTS files are written under cacheDir/TTS before the page opens. Their UTF-8 texts
        // come back in the zip checks below.
        File tts = new File(AppHost.instance.cacheDir(), "TTS");
        tts.mkdirs();
        Files.write(new File(tts, "speak-1.pcm").toPath(), "第一句".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(tts, "speak-2.pcm").toPath(), "第二句".getBytes(StandardCharsets.UTF_8));
        // the app's log of the day, kept while it ran
        File[] appLogs = new File(AppHost.instance.cacheDir(), "logs").listFiles();
        // Exactly one app log file must exist. Its content is read now so the saved copy can be
        // compared with it.
        assertEquals(1, appLogs.length);
        String appLog = new String(Files.readAllBytes(appLogs[0].toPath()), StandardCharsets.UTF_8);
        ContainerActivity tools = openTools();
        // The row's tv_content, a sibling of its button, shows the log's absolute path, a newline,
        // then "Size:".
        String appLogRow = ((TextView) ((View) rowButton(tools, "App日志").getParent()).findViewById(R.id.tv_content)).getText().toString();
        assertTrue(appLogRow, appLogRow.startsWith(appLogs[0].getAbsolutePath() + "\nSize:"));
        rowButton(tools, "App日志").performClick();
        assertTrue(runUntil(() -> "已保存至下载".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The saved copy's name is app_name, then "-log-", then the log file's name. Only a prefix
        // match is required, so lines logged after the read do not break the check.
        String savedLog = new String(downloaded(tools, tools.getString(R.string.app_name) + "-log-" + appLogs[0].getName()).readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(savedLog, appLog.contains("loadAccountCache===>true") && savedLog.startsWith(appLog));

        run(600);
        rowButton(tools, "ASR日志").performClick();
        // Nothing has written an ASR log, so the row only toasts 暂无日志.
        assertEquals("暂无日志", ShadowToast.getTextOfLatestToast());

        run(600);
        rowButton(tools, "TTS日志").performClick();
        BottomMenuDialog menu = (BottomMenuDialog) ShadowDialog.getLatestDialog();
        // Row 0 uploads and row 1 saves; the clicks below use these indices.
        assertEquals(Arrays.asList("上传到日志服务器", "保存到本地下载"), rows(menu));
        // the server refuses the file (more than it takes): the logs stay for a later upload
        server.store().uploadLimit = 16;
        menu.menuView.itemContainer.getChildAt(0).performClick();
        assertTrue(runUntil(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The limit is lifted right after the failure so the final upload can pass. Both TTS files
        // must still be in place.
        server.store().uploadLimit = Long.MAX_VALUE;
        assertEquals(2, tts.listFiles().length);

        run(600);
        rowButton(tools, "TTS日志").performClick();
        menu.menuView.itemContainer.getChildAt(1).performClick();
        assertTrue(runUntil(() -> "已保存至下载".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Download/tts_log.zip, holding the logs
        assertEquals(Arrays.asList("speak-1.pcm=第一句", "speak-2.pcm=第二句"), entries(downloaded(tools, "tts_log.zip")));

        run(600);
        rowButton(tools, "TTS日志").performClick();
        menu.menuView.itemContainer.getChildAt(0).performClick();
        // The same upload row, now with no limit, must succeed.
        assertTrue(runUntil(() -> "已上传".equals(ShadowToast.getTextOfLatestToast()), 10000));

        // The signing request's JSON body names the file with the account's userNo and an
        // underscore first.
        assertTrue(JsonParser.parseString(server.received("api/app/client_log_sign").get(0).body).getAsJsonObject().get("filename").getAsString()
                .startsWith(server.account(token).userNo + "_"));
        String key = null;
        // Keeps the last received path under upload/log/, with the "upload/" prefix cut off, as
        // the key the server stored the file under.
        for (Received r : server.received()) {
            key = r.path.startsWith("upload/log/") ? r.path.substring("upload/".length()) : key;
        }
        assertEquals(Arrays.asList("speak-1.pcm=第一句", "speak-2.pcm=第二句"), entries(new ByteArrayInputStream(server.uploadedFile(key))));
        // what was sent is not sent again
        assertEquals(0, tts.listFiles().length);
    }

    /** The file of this name saved in Download. */
    private static InputStream downloaded(ContainerActivity tools, String name) throws Exception {
        // Looks in MediaStore Downloads for a row in "Download/" with this display name, failing
        // with the name as the message if none exists. It opens that row's content by its _ID. The
        // cursor closes on return; the stream is left open for the caller.
        try (Cursor saved = tools.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.RELATIVE_PATH + "=? AND " + MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[]{"Download/", name}, null)) {
            assertTrue(name, saved.moveToFirst());
            return tools.getContentResolver().openInputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, saved.getLong(0)));
        }
    }

    /** A zip's files as name=text, by name. */
    private static List<String> entries(InputStream in) throws Exception {
        List<String> zipped = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(in)) {
            // Each entry is read to its end and decoded as UTF-8.
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                zipped.add(entry.getName() + "=" + new String(zip.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        // Natural-order sorting makes the comparisons independent of the order entries were
        // written into the zip.
        zipped.sort(null);
        return zipped;
    }
}
