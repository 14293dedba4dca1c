/*
 * Drives one 写作业 homework session end to end against the stub server. It logs in, installs
 * cameras, and sets a transcriber that turns any speech into one fixed arithmetic question. The
 * practice is opened through its auto-confirm screen and the session container is started. The
 * test then asks one spoken question and waits for the server to receive it and for the session to
 * return to homework. It closes the session through its confirm dialog and only then, after the
 * screen is torn down, waits for practice_result and reads the stored record.
 */
package com.selnetix.xiaoyu.accompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.practice.HomeworkAccompanyPractice;

import dialog.ConfirmDialog;

/** 写作业: the AI teacher keeps the child company while it does homework, and answers the questions it asks. */
public class HomeworkAccompanyTest extends AppTestSupport {

    @Test
    public void questionAskedDuringHomework_isAnsweredAndCountedInTheResult() throws Exception {
        String token = logIn("13800000031", "小明", 13);
        installCameras();
        // The transcriber ignores both of its arguments and returns the same text, so the query
        // asserted later is known exactly whatever audio is produced.
        server.setAsrTranscriber((start, pcm) -> "7乘8等于多少");
        // the home page's 写作业 opens the practice's confirm screen
        open(AutoConfirmPracticeActivity.class, HomeworkAccompanyPractice.INSTANCE.createIntent(RuntimeEnvironment.getApplication(),
                new AiPracticeStartReq(HomeworkAccompanyPractice.INSTANCE.key, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16777214, null)));
        // startSession takes the intent the confirm screen started within 5 s; the controller is
        // kept so the finally block can pause, stop and destroy the activity even when an
        // assertion fails.
        ActivityController<VelroBexContainerActivity> screen = startSession(nextStartedActivity(5000));
        VelroBexContainerActivity session = screen.get();
        try {
            // after the teacher's greeting the child does homework (state 29), with 提问 at hand
            View ask = session.findViewById(R.id.btn_question);
            assertEquals(29, session.sessionController.manager.getViewModel().state.get());
            assertTrue(ask.isShown());
            // The session's own first chat carries is_auto_req true. The child's question
            // therefore lands at index 1, and a chat count of exactly 2 below means one question
            // reached the server.
            assertTrue(server.account(token).chats.get(0).get("is_auto_req").getAsBoolean());

            // 提问 gives the child the turn: it asks by voice and the teacher answers
            ask.performClick();
            View childVolume = session.findViewById(R.id.view_user_volume);
            assertTrue(runUntil(() -> childVolume.getVisibility() == View.VISIBLE, 3000));
            assertTrue(!ask.isShown());
            // Whatever speak(1500) supplies, the transcriber set above turns it into the fixed
            // question.
            speak(1500);
            assertTrue(runUntil(() -> server.account(token).chats.size() == 2, 10000));
            assertEquals("7乘8等于多少", server.account(token).chats.get(1).get("query").getAsString());
            // the answer leaves the homework going
            assertTrue(runUntil(() -> session.sessionController.manager.getViewModel().state.get() == 29, 10000));
            assertTrue(ask.isShown());
            // the operator it said is the one worked
            assertTrue(runUntil(() -> shows(session, "列式：7×8=56"), 10000));

            // 关闭 ends the homework: the session closes, and its time and the question count reach the server
            touch(session.findViewById(R.id.btn_close));
            // The close confirm is read from the controller's recordLazy rather than from
            // ShadowDialog. Its cancel button is the one that ends the session, as the isFinishing
            // check shows.
            ConfirmDialog end = (ConfirmDialog) session.sessionController.recordLazy.getValue();
            assertEquals("要结束写作业吗？", end.getTitle().getText().toString());
            end.getCancel().performClick();
            assertTrue(session.isFinishing());
        } finally {
            screen.pause().stop().destroy();
        }
        // Waits up to 5 s after teardown for practice_result. The account is expected to hold this
        // single record, so the first value of the records map is taken as it.
        assertTrue(runUntil(() -> !server.received("api/ai_teacher/practice_result").isEmpty(), 5000));
        JsonObject record = server.account(token).records.values().iterator().next();
        assertEquals("ai_homework_accompany", record.get("scene_id").getAsString());
        assertEquals(1, record.get("question_count").getAsInt());
        assertTrue(record.get("is_completed").getAsBoolean());
        assertTrue(record.get("take_time").getAsLong() > 0);
    }
}
