/*
 * A test that runs the follow-sentence practice from its confirm screen to the end of the session.
 * The confirm screen starts the session activity itself, and the test takes that started intent
 * into startSession. Every child turn transcribes as the first line of the poem. Afterwards the
 * test checks the stage and task numbers of the turns that carried a query.
 */
package com.selnetix.xiaoyu.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.practice.FollowSentencePractice;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** 逐句跟读: the child reads an article after the AI teacher one sentence at a time, and the session closes. */
public class FollowSentenceSessionTest extends AppTestSupport {

    @Test
    public void eachSentenceIsReadAfterTheTeacher_thenTheSessionCloses() throws Exception {
        String token = logIn("13800000111", "小明", 13);
        installCameras();
        // Every child turn transcribes as the same line, whatever the audio.
        server.setAsrTranscriber((start, pcm) -> "床前明月光");
        open(AutoConfirmPracticeActivity.class, FollowSentencePractice.INSTANCE.createIntent(RuntimeEnvironment.getApplication(),
                new AiPracticeStartReq(FollowSentencePractice.INSTANCE.key, null, null, null, null, null, null, "静夜思",
                        "床前明月光，疑是地上霜。举头望明月，低头思故乡。", null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, 16777214 - 128 - 256, null)));
        // The confirm screen starts the session on its own, and startSession runs the intent it
        // started.
        ActivityController<VelroBexContainerActivity> screen = startSession(nextStartedActivity(5000));
        List<JsonObject> chats = server.account(token).chats;
        try {
            answerTurnsUntilResult(screen.get(), chats, 6);
            // the greeting's turn, then one turn for each of the article's two sentences
            assertEquals(List.of("0/0", "1/0", "1/1"), chats.stream().filter(c -> c.has("query"))
                    .map(c -> c.get("stage_no").getAsInt() + "/" + c.get("task_no").getAsInt()).toList());
            assertNull(finishSession(screen.get()));
        } finally {
            screen.pause().stop().destroy();
        }
    }
}
