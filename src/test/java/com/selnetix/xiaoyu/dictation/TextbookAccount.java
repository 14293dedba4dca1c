/*
 * Sets up a logged-in third grader whose Chinese and English textbook packs sit on the test
 * server, and gives subclasses steps that drive the app's screens as the child would. The steps
 * must run in order: logInWithTextbooks stores both packs, logs in, and chooses volumes on the
 * server and in the device's account cache before any home tile is tapped; startChineseDictation
 * does this itself. The token field is the state the subclasses share: logInWithTextbooks sets it
 * and tests read it to reach the server-side account. Results between screens are handed back by
 * hand with receiveResult, because each screen is opened separately.
 */
package com.selnetix.xiaoyu.dictation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;
import app.practice.ChineseWordPractice;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.ocr.WordOcrScanActivity;
import com.selnetix.xiaoyu.res.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A logged-in third grader whose Chinese and English textbooks (two units each) the server's resource packs hold,
 * and the screens the home tiles open for them, on a phone's screen.
 */
@Config(qualifiers = "w411dp-h891dp")
public abstract class TextbookAccount extends AppTestSupport {

    /**
     * Two volumes: cn-3a has three lessons over two units, and only l2 carries content; cn-3b has
     * one lesson. Tests look for these titles, unit names and words by their exact text, so
     * editing a string here changes what the lists and assertions must show.
     */
    static final String CHINESE = "{\"volumes\":[{\"uniq_id\":\"cn-3a\",\"grade\":\"三年级\",\"grade_no\":13,"
            + "\"version\":\"人教版\",\"volume\":\"上册\",\"volume_no\":1,\"grade_type\":1,\"items\":["
            + "{\"uniq_id\":\"l1\",\"unit_name\":\"第一单元\",\"title\":\"大青树下的小学\",\"seq\":1,\"words\":[\"早晨\",\"鲜艳\",\"打扮\"]},"
            + "{\"uniq_id\":\"l2\",\"unit_name\":\"第一单元\",\"title\":\"花的学校\",\"seq\":2,\"words\":[\"荷叶\",\"湿润\"],"
            + "\"content\":\"花孩子们在地下上学。\\n雷雨来了，它们跑出来跳舞。\"},"
            + "{\"uniq_id\":\"l3\",\"unit_name\":\"第二单元\",\"title\":\"铺满金色巴掌的水泥道\",\"seq\":3,\"words\":[\"水泥\",\"明朗\"]}]},"
            + "{\"uniq_id\":\"cn-3b\",\"grade\":\"三年级\",\"grade_no\":13,\"version\":\"人教版\",\"volume\":\"下册\",\"volume_no\":2,"
            + "\"grade_type\":1,\"items\":[{\"uniq_id\":\"l4\",\"unit_name\":\"第一单元\",\"title\":\"古诗三首\",\"seq\":1,"
            + "\"words\":[\"融化\",\"燕子\"]}]}]}";

    /**
     * A single volume, en-3a, with units u1 and u2 of two words each; LessonSessionTest expects
     * the teacher to repeat the explanation of "pencil", so the explanations must stay as they
     * are.
     */
    static final String ENGLISH = "{\"volumes\":[{\"uniq_id\":\"en-3a\",\"grade\":\"三年级\",\"grade_no\":13,"
            + "\"version\":\"人教PEP\",\"volume\":\"上册\",\"volume_no\":1,\"grade_type\":1,\"units\":["
            + "{\"uniq_id\":\"u1\",\"unit_name\":\"Unit 1 Hello\",\"words\":[{\"word\":\"ruler\",\"explanation\":\"n. 尺子\"},"
            + "{\"word\":\"pencil\",\"explanation\":\"n. 铅笔\"}]},"
            + "{\"uniq_id\":\"u2\",\"unit_name\":\"Unit 2 Colours\",\"words\":[{\"word\":\"red\",\"explanation\":\"adj. 红色的\"},"
            + "{\"word\":\"green\",\"explanation\":\"adj. 绿色的\"}]}]}]}";

    /**
     * Null until logInWithTextbooks runs; tests pass it to server.account to read the records and
     * chats stored for this login.
     */
    protected String token;

    /** A dictation of 早晨, 鲜艳, 打扮 whose photo the server read as 早晨 (right) and 打拌 (打扮 wrong), 鲜艳 left out. */
    protected static String markedPhotoRecord() {
        // The same four-corner polygon is used for both read words, so the only thing that
        // separates them is their text and correctness.
        String box = "\"polygons\":[[0,0],[90,0],[90,40],[0,40]]";
        // The image URL is built on server.baseUrl so the photo is fetched from the test server.
        // Only the wrong word carries a chars list, which marks 打 right and 拌 wrong; 鲜艳 appears in
        // input_words but in neither result list.
        return "{\"scene_id\":\"ai_teacher_chinese\",\"input_words\":[\"早晨\",\"鲜艳\",\"打扮\"],"
                + "\"result_ocr_oss\":\"result/1/page.jpeg\",\"result_image_url\":\"" + server.baseUrl() + "files/result/1/page.jpeg\","
                + "\"result_ocr_words\":[\"早晨\",\"打拌\"],\"result_raw_words\":[{\"text\":\"早晨\",\"is_correct\":true,\"matched_word\":\"早晨\"," + box + "},"
                + "{\"text\":\"打拌\",\"is_correct\":false,\"matched_word\":\"打扮\"," + box + ",\"chars\":["
                + "{\"text\":\"打\",\"is_correct\":true},{\"text\":\"拌\",\"is_correct\":false}]}]}";
    }

    /** Answers the camera with a photo written to this file, then confirms the photo on the word scan it leads to. */
    protected static void photographForWordScan(Activity screen, Intent camera, File photo) throws Exception {
        // mkdirs only ensures the folder exists; its result is ignored, so a folder that already
        // exists is fine.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 400×300 JPEG is enough, because tests set what the server reads from the
            // photo and the pixels are never looked at.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data intent, so the screen has to find the photo in the file it
        // gave the camera, which is the file written above.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        // The scan screen's intent is whatever the screen starts in response to the camera result.
        Intent scanIntent = nextStartedActivity(1000);
        WordOcrScanActivity scan = open(WordOcrScanActivity.class, scanIntent);
        run(1000);
        scan.findViewById(R.id.btn_rotate_confirm).performClick();
        // The scan only finishes once it has its result, so waiting up to 5000 ms for isFinishing
        // keeps the next line from forwarding an empty result.
        assertTrue(runUntil(scan::isFinishing, 5000));
        // The scan's result code and intent are passed back to the calling screen, as the system
        // would do.
        shadowOf(screen).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
    }

    /** Logs the third grader in with the textbooks chosen (on the server and in the stored account). */
    protected void logInWithTextbooks() throws InterruptedException {
        // The resource names are kept exactly as the app asks for them, including their spelling.
        server.store().putResource("volume_resouce_cn", CHINESE.getBytes(StandardCharsets.UTF_8));
        server.store().putResource("volume_resouce_en", ENGLISH.getBytes(StandardCharsets.UTF_8));
        // Grade 13 is the same grade_no that every volume in both packs carries.
        token = logIn("13800000000", "小明", 13);
        // The server-side account and the device cache set below must name the same volumes; the
        // server side is what the server returns for this account.
        server.account(token).cnVolume = "cn-3a";
        server.account(token).enVolume = "en-3a";
        // The device's cached account is rewritten with the same two volume ids, so screens that
        // read the stored account agree with the server without another fetch.
        AccountSession.INSTANCE.setAccountCache(AppUserInfo.copy(AccountSession.currentAccount, "cn-3a", "en-3a", 0));
        // the phone's cameras, and the camera and the microphone granted on an earlier practice
        installCameras();
    }

    /** The confirm screen for words picked from the textbook (the picker's request). */
    protected static Intent confirmIntent(List<String> words) {
        // Only the scene and the picked words are set. The int argument is a bit mask: the low 24
        // bits are all set except bits 0 and 6.
        AiPracticeStartReq request = new AiPracticeStartReq("ai_teacher_chinese", null, null, null, null, null, words,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                ~(1 | 1 << 6) & 0xFFFFFF, null);
        // The confirm screen is whatever ChineseWordPractice.CHINESE_WORD builds an intent for
        // with this request.
        return ChineseWordPractice.CHINESE_WORD.createIntent(RuntimeEnvironment.getApplication(), request);
    }

    /**
     * Starts 语文听写 of a lesson's words as the child does: its home tile, the lesson picked, the confirm screen's start.
     * She says 写好了 whenever she speaks. Returns the session's intent.
     */
    protected Intent startChineseDictation(String lesson) throws InterruptedException {
        // It logs in itself, so a caller must not log in first.
        logInWithTextbooks();
        // Silent audio transcribes as empty, so the session hears 写好了 only while a test speaks.
        server.setAsrTranscriber((start, pcm) -> voiced(pcm) ? "写好了" : "");
        com.selnetix.xiaoyu.capture.MultiSelectDictActivity picker =
                open(com.selnetix.xiaoyu.capture.MultiSelectDictActivity.class, tapHomeTile("语文听写"));
        ViewGroup lessons = picker.findViewById(R.id.rv_list);
        // The lesson list loads asynchronously; waiting up to 5000 ms for the title keeps row()
        // from failing on a list that is still empty.
        assertTrue(runUntil(() -> texts(lessons).contains(lesson), 5000));
        // The row's select icon picks the whole lesson; WordPickerTest shows that this picks all
        // of its words.
        row(lessons, lesson).findViewById(R.id.iv_select_word).performClick();
        run(300);
        picker.findViewById(R.id.btn_confirm).performClick();
        ComponentActivity confirm = open(ChineseDictationConfirmActivity.class, nextStartedActivity(1000));
        run(500);
        confirm.findViewById(R.id.btn_start).performClick();
        // Only the session's intent is returned, and the session is not opened; the caller decides
        // how to start it.
        return nextStartedActivity(3000);
    }

    /** The row of a list that shows this text. */
    protected static View row(ViewGroup list, String text) {
        // Only direct children are compared, but texts() of a child gathers every text inside it,
        // so a nested title still matches its row.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure lists every text in the list, so a renamed or not-yet-loaded row can be told
        // apart.
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }
}
