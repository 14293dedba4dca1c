/*
 * Walks from the home tile through the lesson list and the lesson page into the read-aloud
 * session, with both the recogniser and the evaluator stubbed to return the first paragraph's
 * text. The loop answers each listening turn until the result upload appears. When the manager's
 * view-model state reads 29, it waits for the state to change instead of speaking. The test then
 * checks the evaluation chats for each paragraph, and the rows of the result screen opened from
 * the session's report intent.
 */
package com.selnetix.xiaoyu.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.iflytek.cloud.SpeechEvaluator;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.article.CommonArticleResultActivity;
import com.selnetix.xiaoyu.dictation.TextbookAccount;
import com.selnetix.xiaoyu.lesson.SyncLessonConfirmActivity;
import com.selnetix.xiaoyu.lesson.chinese.ChineseLessonListActivity;
import com.selnetix.xiaoyu.res.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/**
 * 朗读课文 of a lesson (学课文 → the lesson → 朗读课文): the child reads its text aloud one paragraph at a time, each
 * reading is evaluated and the next paragraph follows the teacher's comment by itself, and the report scores each
 * paragraph.
 */
public class AiReadTextManagerTest extends TextbookAccount {

    @Test
    public void eachParagraphReadAloudIsEvaluated_thenTheResultOpens() throws Exception {
        logInWithTextbooks();
        // whenever she is heard, the child reads the lesson's first paragraph
        server.setAsrTranscriber((start, pcm) -> "花孩子们在地下上学");
        // The evaluator's reader is set statically, so the finally block sets it back to null to
        // keep later tests unaffected.
        SpeechEvaluator.setReader((text, pcm) -> "花孩子们在地下上学");
        ChineseLessonListActivity list = open(ChineseLessonListActivity.class, tapHomeTile("学课文"));
        // The tap is retried until the lesson title has been laid out in the pager.
        assertTrue(runUntil(() -> tap(list.findViewById(R.id.viewPager), "花的学校"), 10000));
        SyncLessonConfirmActivity page = open(SyncLessonConfirmActivity.class, nextStartedActivity(3000));
        assertTrue(runUntil(() -> tap(page.getWindow().getDecorView(), "2.朗读课文"), 5000));
        ActivityController<VelroBexContainerActivity> screen = startSession(nextStartedActivity(5000));
        VelroBexContainerActivity session = screen.get();
        List<JsonObject> chats = server.account(token).chats;
        try {
            // The view model's state counter is read directly, so the loop can tell the evaluation
            // display apart from a listening turn.
            AtomicInteger state = session.sessionController.manager.getViewModel().state;
            BooleanSupplier resultSent = () -> !server.received("api/ai_teacher/practice_result").isEmpty();
            // Twenty turns bound the loop, covering each paragraph's reading and the teacher turns
            // around it.
            for (int turn = 0; turn < 20 && !resultSent.getAsBoolean(); turn++) {
                int said = chats.size();
                // Each turn waits for one of three things: the recogniser listening, state 29, or
                // the result having been sent.
                assertTrue(runUntil(() -> recogniserListens() || state.get() == 29 || resultSent.getAsBoolean(), 10000));
                if (state.get() == 29) {
                    // the evaluation stays on the board a moment, then the next paragraph (or the end) follows by itself
                    assertTrue(runUntil(() -> state.get() != 29, 10000));
                } else if (!resultSent.getAsBoolean()) {
                    // Reached only while no result has been sent, because speaking after the
                    // result would add a chat to a finished scene.
                    speak(1500);
                    assertTrue(runUntil(() -> chats.size() > said || resultSent.getAsBoolean(), 10000));
                }
            }
            // Only chats carrying eval_score are compared below, one per paragraph read. Scores
            // are rounded first, so the check does not depend on the evaluator's exact float. Both
            // readings are the first paragraph's text, so 2/0 scores 100 with every character at
            // 0, while 2/1 scores 23 with most of its characters marked 2.
            assertTrue(resultSent.getAsBoolean());
            // each paragraph's reading is scored against it
            assertEquals(List.of("2/0 100 花(0)孩(0)子(0)们(0)在(0)地(0)下(0)上(0)学(0)", "2/1 23 雷(2)雨(2)来(2)了(2)它(2)们(0)跑(2)出(2)来(2)跳(2)舞(2)"),
                    chats.stream().filter(c -> c.has("eval_score")).map(c -> c.get("stage_no").getAsInt() + "/" + c.get("task_no").getAsInt()
                            + " " + Math.round(c.get("eval_score").getAsFloat()) + " " + c.get("eval_sentence").getAsString()).toList());
            Intent report = finishSession(session);
            assertEquals(CommonArticleResultActivity.class.getName(), report.getComponent().getClassName());
            // the report has a row for each paragraph, with its reading's score, and their mean
            RecyclerView rows = open(CommonArticleResultActivity.class, report).findViewById(R.id.recyclerView);
            // Rows bind after the screen opens, so the wait targets the second paragraph's row;
            // after that, the joined row texts are checked in one go.
            assertTrue(runUntil(() -> texts(rows).contains("第2自然段：23 分"), 5000));
            String shown = String.join("|", texts(rows));
            // The missing third paragraph row shows the report lists only the paragraphs the
            // session evaluated.
            assertTrue(shown, shown.contains("课文朗读总分：61 分") && shown.contains("第1自然段：100 分") && !shown.contains("第3自然段"));
        } finally {
            screen.pause().stop().destroy();
            SpeechEvaluator.setReader(null);
        }
    }
}
