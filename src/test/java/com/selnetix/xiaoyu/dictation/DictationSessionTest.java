/*
 * Runs a whole Chinese dictation session against the stub server's AI teacher and checks both what
 * the chat shows and what the app sends. The session opens on a lesson's words. Each speak call
 * stands for the child talking, and the chat list is polled until the teacher's next expected line
 * appears. The session activity is torn down in finally, so a failed check does not leave it
 * running.
 */
package com.selnetix.xiaoyu.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.res.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** 语文听写 with the AI teacher: the picked lesson's words are read one by one, again for a slow child, and the result opens. */
public class DictationSessionTest extends TextbookAccount {

    @Test
    public void pickedWords_areReadOneByOne_aSlowChildHearsHerWordAgain_andTheResultOpens() throws Exception {
        ActivityController<VelroBexContainerActivity> screen = startSession(startChineseDictation("大青树下的小学"));
        List<JsonObject> chats = server.account(token).chats;
        try {
            View chatList = screen.get().findViewById(R.id.rv_chat_message);
            // the child says she is ready, then that she has written each word; the second one she writes slowly and says
            // nothing: the app asks again (its timeout prompt) and the teacher reads the same word again
            String[] shown = {"好，共3个。第1个，早晨。", "还有2个。第2个，鲜艳。", "第2个，鲜艳。第2个，鲜艳。", "还有1个。第3个，打扮。", "3个都写完了。"};
            for (int turn = 0; turn < shown.length; turn++) {
                // Turn 2 skips speak, so the app's timeout prompt, not the child, brings the word
                // read again.
                if (turn != 2) {
                    speak(1500);
                }
                String next = shown[turn];
                assertTrue(next + " in " + texts(chatList), runUntil(() -> String.join("", texts(chatList)).contains(next), 30000));
            }
            // Each sent query is keyed as stage/task: the repeat request keeps task 1, each 写好了
            // after the first moves the task on, and the first moves the stage from 0 to 1.
            assertEquals(List.of("0/0 写好了", "1/0 写好了", "1/1 再报一下", "1/1 写好了", "1/2 写好了"), chats.stream().filter(c -> c.has("query"))
                    .map(c -> c.get("stage_no").getAsInt() + "/" + c.get("task_no").getAsInt() + " " + c.get("query").getAsString()).toList());
            Intent result = finishSession(screen.get());
            assertEquals(ChineseDictationResultActivity.class.getName(), result.getComponent().getClassName());
            // The result opens on the only stored record, the one this session created.
            assertEquals(server.account(token).records.keySet().iterator().next(), result.getStringExtra("PARAMS_ID"));
        } finally {
            screen.pause().stop().destroy();
        }
    }
}
