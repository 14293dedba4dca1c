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
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** 语文听写 with the AI teacher: the picked words are dictated one by one, and the dictation's result opens. */
public class DictationSessionTest extends TextbookAccount {

    @Test
    public void pickedWords_areDictatedOneByOne_andTheResultOpens() throws Exception {
        ActivityController<VelroBexContainerActivity> screen = Robolectric.buildActivity(VelroBexContainerActivity.class,
                startChineseDictation("早晨", "鲜艳")).setup();
        VelroBexContainerActivity session = screen.get();
        List<JsonObject> chats = server.account(token).chats;
        try {
            // the greeting, then each word: the child writes it and says 写好了
            answerTurnsUntilResult(session, chats, 6);
            assertEquals(List.of(0, 1, 1), chats.stream().filter(c -> c.has("query")).map(c -> c.get("stage_no").getAsInt()).toList());
            assertEquals(List.of(0, 1), chats.stream().filter(c -> c.has("query") && c.get("stage_no").getAsInt() == 1)
                    .map(c -> c.get("task_no").getAsInt()).toList());
            assertTrue(runUntil(() -> !server.received("api/ai_teacher/practice_result").isEmpty(), 5000));
            View finish = session.findViewById(R.id.btn_finish);
            assertTrue(runUntil(() -> finish.getVisibility() == View.VISIBLE, 5000));
            finish.performClick();
            assertTrue(session.isFinishing());
        } finally {
            screen.pause().stop().destroy();
        }
        Intent result = nextStartedActivity(2000);
        assertEquals(ChineseDictationResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(server.account(token).records.keySet().iterator().next(), result.getStringExtra("PARAMS_ID"));
    }
}
