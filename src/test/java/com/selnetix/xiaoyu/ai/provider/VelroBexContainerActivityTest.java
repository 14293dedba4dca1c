package com.selnetix.xiaoyu.ai.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.selnetix.xiaoyu.res.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.practice.FreeChatPractice;

/** The AI practice session, opened as a practice's confirm screen opens it. */
public class VelroBexContainerActivityTest extends AppTestSupport {

    @Test
    public void freeChatSession_startsWithNoExceptionOnTheMainThread() throws Exception {
        logIn("13800000003", "小明", 13);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        installCameras();
        // Coroutines on the main thread hand what they throw to the thread's handler.
        List<Throwable> thrown = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((t, e) -> thrown.add(e));
        try {
            open(AutoConfirmPracticeActivity.class, FreeChatPractice.INSTANCE.createIntent(RuntimeEnvironment.getApplication(),
                    new AiPracticeStartReq("ai_free_chats_new", "", null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, ~1, null)));
            VelroBexContainerActivity session = open(VelroBexContainerActivity.class, nextStartedActivity(5000));
            assertTrue(runUntil(() -> !server.received("api/ai_practice/chat").isEmpty(), 3000));
            run(500);

            assertEquals("自由对话", ((TextView) session.findViewById(R.id.tv_title)).getText().toString());
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        assertEquals(List.of(), thrown);
        // The session's first turn goes to the record that the start created.
        assertTrue(server.received("api/ai_practice/chat").get(0).body.contains("\"record_id\":\"rec"));
    }

    @Test
    public void freeChat_teacherSpeaksChildAnswersByVoiceAndTheChatEndsWithItsResult() throws Exception {
        String token = logIn("13800000005", "小明", 13);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        installCameras();
        // The recogniser hears the child only where the audio is voiced.
        server.setAsrTranscriber((start, pcm) -> voiced(pcm) ? "我想聊恐龙" : "");
        open(AutoConfirmPracticeActivity.class, FreeChatPractice.INSTANCE.createIntent(RuntimeEnvironment.getApplication(),
                new AiPracticeStartReq("ai_free_chats_new", "", null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, ~1, null)));
        ActivityController<VelroBexContainerActivity> screen = Robolectric.buildActivity(VelroBexContainerActivity.class,
                nextStartedActivity(5000)).setup();
        VelroBexContainerActivity session = screen.get();
        try {
            // The teacher opens the chat and speaks its reply, then it is the child's turn.
            View teacherSpeaking = session.findViewById(R.id.view_ai_speaking);
            View childVolume = session.findViewById(R.id.view_user_volume);
            assertTrue(runUntil(() -> teacherSpeaking.getVisibility() == View.VISIBLE, 5000));
            assertTrue(server.account(token).chats.get(0).get("is_auto_req").getAsBoolean());
            assertTrue(runUntil(() -> childVolume.getVisibility() == View.VISIBLE, 5000));
            assertEquals(View.GONE, teacherSpeaking.getVisibility());

            // The child speaks, the server recognises it and the teacher answers.
            speak(1500);
            assertTrue(runUntil(() -> server.account(token).chats.size() == 2, 10000));
            assertEquals("我想聊恐龙", server.account(token).chats.get(1).get("query").getAsString());
            assertEquals("我想聊恐龙", server.account(token).asr.get(server.account(token).asr.size() - 1).get("text").getAsString());

            // The answer completes the chat's one task: the teacher finishes speaking and the chat ends.
            TextView finishHint = session.findViewById(R.id.tv_finish_hint);
            assertTrue(runUntil(() -> finishHint.getVisibility() == View.VISIBLE, 10000));
            assertEquals(View.VISIBLE, session.findViewById(R.id.btn_finish).getVisibility());
            assertTrue(runUntil(() -> !server.received("api/ai_teacher/practice_result").isEmpty(), 5000));
            JsonObject record = server.account(token).records.values().iterator().next();
            assertEquals("complete", record.get("status").getAsString());
            assertTrue(record.get("is_completed").getAsBoolean());
            assertTrue(record.get("take_time").getAsLong() > 0);

            session.findViewById(R.id.btn_finish).performClick();
            assertTrue(session.isFinishing());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    /** Whether 16 kHz mono PCM16 audio holds a sound louder than silence. */
    private static boolean voiced(byte[] pcm) {
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            if (Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8))) > 1000) {
                return true;
            }
        }
        return false;
    }
}
