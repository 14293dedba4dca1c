/*
 * Drives the home poem scene end to end under Robolectric. Opening the auto-confirm screen with a
 * start request starts the session container, and the stubbed recogniser hears one line of the
 * poem. Finishing the session yields the intent for the result screen. All assertions read the
 * server stub's per-account chats and records, so they are checked only after the session has run.
 */
package com.selnetix.xiaoyu.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.agent.AgentPracticeResultActivity;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.practice.HomePoemPractice;

/** The agent scenes' manager, run through the poem scene from its confirm screen to its result screen. */
public class AiAgentPracticeManagerTest extends AppTestSupport {

    @Test
    public void poem_startsOnTheChildsTapAndEndsOnItsResultScreen() throws Exception {
        String token = logIn("13800000006", "小明", 14);
        installCameras();
        // The transcriber ignores the audio and always returns this text, so whatever speak()
        // sends is heard as this line, and the chats check below compares against it.
        server.setAsrTranscriber((start, pcm) -> "床前明月光");
        open(AutoConfirmPracticeActivity.class, HomePoemPractice.INSTANCE.createIntent(RuntimeEnvironment.getApplication(),
                new AiPracticeStartReq("ai_home_poem", "", null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, ~1, null)));
        // The scene waits on its start layout until the child taps it; the teacher speaks, then listens.
        ActivityController<VelroBexContainerActivity> screen = startSession(nextStartedActivity(5000));
        VelroBexContainerActivity session = screen.get();
        try {
            // The start layout being gone shows that the tap made by startSession was taken and
            // the scene moved past its waiting state.
            assertEquals(View.GONE, session.findViewById(R.id.layout_start).getVisibility());
            // the child answers and the answer completes the scene's task
            speak(1500);
            Intent result = finishSession(session);
            // Index 1 is the chat after the teacher's opening turn, which is the first chat to
            // carry the child's query.
            assertEquals("床前明月光", server.account(token).chats.get(1).get("query").getAsString());
            assertEquals(AgentPracticeResultActivity.class.getName(), result.getComponent().getClassName());
            // The result intent carries the record id under PARAMS_ID, so looking it up in records
            // ties the result screen to the record the session wrote.
            String recordId = result.getStringExtra("PARAMS_ID");
            JsonObject record = server.account(token).records.get(recordId);
            assertEquals("ai_home_poem", record.get("scene_id").getAsString());
            // Status is polled rather than read once, because completion reaches the server stub
            // after the result screen has already been started.
            assertTrue(runUntil(() -> record.has("status") && "complete".equals(record.get("status").getAsString()), 5000));
        } finally {
            // Teardown in finally keeps the activity from outliving the test when an assertion
            // fails.
            screen.pause().stop().destroy();
        }
    }
}
