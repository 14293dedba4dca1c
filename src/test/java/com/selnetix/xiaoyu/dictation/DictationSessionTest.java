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
    public void pickedWords_areDictatedOneByOne_eachWrittenWordAnswered_andTheResultOpens() throws Exception {
        // the teacher asks for each word by its number and answers the child's 写好了 for it
        server.setChatResponder(body -> {
            int stage = body.get("stage_no").getAsInt();
            int word = body.get("task_no").getAsInt() + 1;
            if (stage != 1) {
                return body.has("query") ? "好的。" : stage == 0 ? "我们开始听写。" : "听写完了。";
            }
            return body.has("query") ? "第" + word + "个词写好了。" : "请写第" + word + "个词。";
        });
        ActivityController<VelroBexContainerActivity> screen = Robolectric.buildActivity(VelroBexContainerActivity.class,
                startChineseDictation("早晨", "鲜艳", "打扮", "荷叶", "湿润")).setup();
        VelroBexContainerActivity session = screen.get();
        List<JsonObject> chats = server.account(token).chats;
        try {
            View intro = ((ai.practice.view.ComplexFrameBinding) session.sessionController.binding.includeIntro).getRoot();
            assertTrue(runUntil(() -> intro.getVisibility() == View.VISIBLE, 5000));
            intro.performClick();
            View childVolume = session.findViewById(R.id.view_user_volume);
            View chatList = session.findViewById(R.id.rv_chat_message);
            // the greeting, then each word: the child writes it and says 写好了, and the teacher's answer is shown before
            // the next word
            for (String shown : List.of("我们开始听写。好的。请写第1个词。", "第1个词写好了。请写第2个词。", "第2个词写好了。请写第3个词。",
                    "第3个词写好了。请写第4个词。", "第4个词写好了。请写第5个词。", "第5个词写好了。")) {
                assertTrue(runUntil(() -> childVolume.getVisibility() == View.VISIBLE, 10000));
                speak(1500);
                assertTrue(shown, runUntil(() -> String.join("", texts(chatList)).contains(shown), 10000));
            }
            assertEquals(List.of(0, 1, 1, 1, 1, 1), chats.stream().filter(c -> c.has("query")).map(c -> c.get("stage_no").getAsInt()).toList());
            assertEquals(List.of(0, 1, 2, 3, 4), chats.stream().filter(c -> c.has("query") && c.get("stage_no").getAsInt() == 1)
                    .map(c -> c.get("task_no").getAsInt()).toList());
            assertTrue(runUntil(() -> !server.received("api/ai_teacher/practice_result").isEmpty(), 5000));
            View finish = session.findViewById(R.id.btn_finish);
            assertTrue(runUntil(() -> finish.getVisibility() == View.VISIBLE, 5000));
            finish.performClick();
            assertTrue(session.isFinishing());
        } finally {
            screen.pause().stop().destroy();
            server.setChatResponder(null);
        }
        Intent result = nextStartedActivity(2000);
        assertEquals(ChineseDictationResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(server.account(token).records.keySet().iterator().next(), result.getStringExtra("PARAMS_ID"));
    }
}
