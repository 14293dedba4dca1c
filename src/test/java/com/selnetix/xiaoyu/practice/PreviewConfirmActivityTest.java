/*
 * Runs the confirm screen through AppTestSupport's helpers: log a child in, open it from a
 * hand-built intent, run the main looper, tap, then inspect the activity it started and what the
 * fake server received. One case follows the lesson from the text views through practice_init to
 * the session screen, and the other opens an empty intent and expects the screen to give up at
 * once.
 */
package com.selnetix.xiaoyu.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import binding.PreviewConfirmBinding;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The preview/review confirm screen, opened by its own intent: the lesson's title and text, then its start. */
public class PreviewConfirmActivityTest extends AppTestSupport {

    @Test
    public void review_showsTheLessonAndStartsItsPractice() throws Exception {
        logIn("13800000061", "小明", 13);
        // Granted before opening; the empty-intent case below grants nothing, since that screen
        // finishes before it needs them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        // Only the scene id, an empty record id, the title, the text and one int are set; ~(1 | 1
        // << 7 | 1 << 8) clears bits 0, 7 and 8 and equals -386.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewConfirmActivity.class)
                .putExtra("PARAMS_DATA", new AiPracticeStartReq("ai_preview_chinese", "", null, null, null, null, null,
                        "花的学校", "当雷云在天上轰响，\n六月的阵雨落下的时候。", null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, ~(1 | 1 << 7 | 1 << 8), null))
                .putExtra("PARAMS_BOOLEAN", true);
        PreviewConfirmActivity screen = open(PreviewConfirmActivity.class, intent);
        PreviewConfirmBinding binding = screen.getBinding();

        assertEquals("复习内容", screen.topBar.getTitle().getText().toString());
        assertEquals("花的学校", binding.tvTitle.getText().toString());
        assertEquals("当雷云在天上轰响，\n六月的阵雨落下的时候。", binding.tvContent.getText().toString());
        // Lets a second of looper time pass before the tap, as the sentence-confirm helper does
        // for its screen's 800 ms tap lock.
        run(1000);
        binding.btnStart.performClick();
        Intent session = nextStartedActivity(5000);

        assertEquals(VelroBexContainerActivity.class.getName(), session.getComponent().getClassName());
        AiPracticeStartRsp started = session.getParcelableExtra("PARAMS_DATA");
        assertEquals("ai_preview_chinese", started.getScene_id());
        String sent = server.received("api/ai_practice/practice_init").get(0).body;
        // Matched as literal JSON text, so scene_id directly followed by an empty record_id is
        // part of the check; the body is passed as the message so a failure shows it.
        assertTrue(sent, sent.contains("\"scene_id\":\"ai_preview_chinese\",\"record_id\":\"\""));
        assertTrue(sent, sent.contains("\"article_title\":\"花的学校\""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutItsLesson_saysSoAndCloses() throws Exception {
        logIn("13800000062", "小明", 13);
        PreviewConfirmActivity screen = open(PreviewConfirmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreviewConfirmActivity.class));

        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
