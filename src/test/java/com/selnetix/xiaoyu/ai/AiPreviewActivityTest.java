/*
 * Checks the preview screen opened directly with the intent the article confirm screen started,
 * copied and retargeted at AiPreviewActivity. The test logs in and makes the recogniser always
 * hear one fixed reply. It then loops over up to eight teacher turns: each turn waits for the
 * listening hint, the read-the-text hint or the result upload, and then either taps done for the
 * reading turn or speaks. Once the result is on the server, it checks the finish panel and that
 * its button opens the report for the account's only record.
 */
package com.selnetix.xiaoyu.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.article.CommonArticleConfirmActivity;
import com.selnetix.xiaoyu.article.PreviewResultActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.res.R;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.practice.PreviewChinesePractice;

/**
 * Another version's preview screen (AiPreviewActivity, one screen a scene), opened by its own intent: the start
 * reply the article confirm screen got from the server (PARAMS_DATA).
 */
public class AiPreviewActivityTest extends AppTestSupport {

    @Test
    public void childReadsTheTextThenTalks_andTheFinishButtonOpensTheReport() throws Exception {
        String token = logIn("13800000201", "小明", 13);
        installCameras();
        server.setAsrTranscriber((start, pcm) -> "准备好了");
        AiPracticeStartReq article = new AiPracticeStartReq(PreviewChinesePractice.PREVIEW_CHINESE.key, null, null, null, null, null,
                null, "静夜思", "床前明月光，疑是地上霜。", null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, 16777214 - 128 - 256, null);
        CommonArticleConfirmActivity confirm = open(CommonArticleConfirmActivity.class,
                PreviewChinesePractice.PREVIEW_CHINESE.createIntent(RuntimeEnvironment.getApplication(), article));
        // The confirm screen is given a second of run time to load before its start button is
        // clicked.
        run(1000);
        confirm.findViewById(R.id.btn_start).performClick();
        Intent started = nextStartedActivity(5000);
        // The started intent is copied and given this class, so the extras from the confirm screen
        // reach the preview screen unchanged; setup() takes it through create, start and resume.
        ActivityController<AiPreviewActivity> screen = Robolectric.buildActivity(AiPreviewActivity.class,
                new Intent(started).setClass(confirm, AiPreviewActivity.class)).setup();
        AiPreviewActivity preview = screen.get();
        List<JsonObject> chats = server.account(token).chats;
        // The result upload marks the scene's end, and every wait in the loop also stops on it, so
        // a scene that ends early does not hold the loop until a timeout.
        BooleanSupplier resultSent = () -> !server.received("api/ai_teacher/practice_result").isEmpty();
        try {
            assertFalse(preview.isFinishing());
            assertEquals("课文预习", ((TextView) preview.findViewById(R.id.tv_title)).getText().toString());
            TextView hint = preview.findViewById(R.id.tv_bottom_hint);
            View done = preview.findViewById(R.id.btn_right_bottom);
            // This hint appears while the teacher speaks, so seeing it shows the session started
            // and the first reply is playing.
            assertTrue(runUntil(() -> "点击打断老师".contentEquals(hint.getText()), 10000));
            boolean read = false;
            // Eight turns bound the loop; a scene that never sends its result fails on the
            // assertions after the loop instead of looping forever.
            for (int turn = 0; turn < 8 && !resultSent.getAsBoolean(); turn++) {
                // The chat count before the turn; the speaking branch waits until it grows, which
                // shows the answer reached the server.
                int said = chats.size();
                // Held in an effectively final local so the lambda can read it; once the text has
                // been read, the reading hint no longer counts as a turn.
                boolean reading = !read;
                // a turn's hint stays up after it: the child's turn is the recogniser listening, and the screen shows
                // the turn's hint a little later
                boolean asks = runUntil(() -> recogniserListens() && hint.getText().toString().startsWith("你可以")
                        || reading && "请通读课文".contentEquals(hint.getText()) || resultSent.getAsBoolean(), 10000);
                assertTrue("turn " + turn + " shows " + hint.getText(), asks);
                // The result can arrive while waiting for the turn's hint, and the loop then
                // leaves without speaking into a finished scene.
                if (resultSent.getAsBoolean()) {
                    break;
                }
                if (reading && "请通读课文".contentEquals(hint.getText())) {
                    // The child reads the text while the countdown ring runs, then taps that she is done: the
                    // teacher listens to her again.
                    assertEquals(View.VISIBLE, preview.getBinding().cpvCutDown.getVisibility());
                    // Tapping done ends the reading turn without speech, so no new chat is waited
                    // for and the loop moves straight to the next turn.
                    done.performClick();
                    read = true;
                    continue;
                }
                speak(1500);
                assertTrue(runUntil(() -> chats.size() > said || resultSent.getAsBoolean(), 10000));
            }
            // Fails if the scene ended without ever asking for the text to be read.
            assertTrue(read);
            assertTrue(runUntil(resultSent, 5000));
            View finish = preview.findViewById(R.id.btn_finish);
            assertTrue(runUntil(finish::isShown, 5000));
            assertEquals("预习已结束，辛苦了！", ((TextView) preview.findViewById(R.id.tv_tip)).getText().toString());
            assertEquals("查看报告", ((TextView) preview.findViewById(R.id.tv_action_text)).getText().toString());
            finish.performClick();
            // Checking isFinishing right after the click shows the button closes the screen before
            // the report intent is examined.
            assertTrue(preview.isFinishing());
        } finally {
            screen.pause().stop().destroy();
        }
        // Read after the finally block, once the screen has been torn down; the report's id must
        // match the account's first record, which is the one the session wrote.
        Intent report = nextStartedActivity(2000);
        assertEquals(PreviewResultActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(server.account(token).records.keySet().iterator().next(), report.getStringExtra("PARAMS_ID"));
    }
}
