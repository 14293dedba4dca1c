package com.selnetix.xiaoyu.ai.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.selnetix.xiaoyu.res.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.practice.FreeChatPractice;

/** The AI practice session, opened as a practice's confirm screen opens it. */
public class VelroBexContainerActivityTest extends AppTestSupport {

    @Test
    public void freeChatSession_startsWithNoExceptionOnTheMainThread() throws Exception {
        logIn("13800000003", "小明", 13);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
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
}
