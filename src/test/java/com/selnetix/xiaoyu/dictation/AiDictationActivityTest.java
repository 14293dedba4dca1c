/*
 * Builds AiDictationActivity directly from the intent that startChineseDictation returned,
 * retargeted with setClass so the same extras reach this screen. The test then drives the turns by
 * watching the bottom hint and the recogniser. The loop speaks once per turn until the server
 * receives practice_result. The stage numbers of the child's queries confirm one ready answer
 * followed by the word answers. After the finish tap, the result screen's intent must carry the
 * record id and a true boolean.
 */
package com.selnetix.xiaoyu.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.ai.AiDictationActivity;
import com.selnetix.xiaoyu.res.R;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Another version's dictation screen (AiDictationActivity, one screen a scene), opened by its own intent: the
 * start reply the confirm screen got from the server (PARAMS_DATA).
 */
public class AiDictationActivityTest extends TextbookAccount {

    @Test
    public void pickedWords_areDictatedOneByOne_andTheFinishButtonOpensTheResult() throws Exception {
        Intent started = startChineseDictation("花的学校");
        // setup() runs the activity from create through resume.
        ActivityController<AiDictationActivity> screen = Robolectric.buildActivity(AiDictationActivity.class,
                new Intent(started).setClass(RuntimeEnvironment.getApplication(), AiDictationActivity.class)).setup();
        AiDictationActivity dictation = screen.get();
        List<JsonObject> chats = server.account(token).chats;
        // The same check serves as the loop's exit condition and as the final wait.
        BooleanSupplier resultSent = () -> !server.received("api/ai_teacher/practice_result").isEmpty();
        try {
            assertFalse(dictation.isFinishing());
            assertEquals("语文听写", ((TextView) dictation.findViewById(R.id.tv_title)).getText().toString());
            TextView hint = dictation.findViewById(R.id.tv_bottom_hint);
            // The teacher speaks first, then the child says she is ready, then that she has written each word.
            assertTrue(runUntil(() -> "点击打断老师".contentEquals(hint.getText()), 10000));
            // The 6-turn cap keeps the loop bounded if the result never arrives; sending the
            // result ends it early.
            for (int turn = 0; turn < 6 && !resultSent.getAsBoolean(); turn++) {
                // The chat count is taken before speaking, so the wait below can see the new
                // answer arrive.
                int said = chats.size();
                // the hint of a turn stays up after it: the child's turn is the recogniser listening, and the screen
                // shows the turn's hint a little later
                String asked = turn == 0 ? "你可以说\"准备好了\"" : "你可以说\"写好了\"";
                // && binds before ||, so the wait ends either on this turn's hint with the
                // recogniser listening, or on the result being sent.
                boolean asks = runUntil(() -> recogniserListens() && asked.contentEquals(hint.getText()) || resultSent.getAsBoolean(), 10000);
                assertTrue("turn " + turn + " shows " + hint.getText(), asks);
                if (resultSent.getAsBoolean()) {
                    break;
                }
                speak(1500);
                assertTrue(runUntil(() -> chats.size() > said || resultSent.getAsBoolean(), 10000));
            }
            // Only chats that carry a query are the child's answers: one ready answer at stage 0,
            // then two answers at stage 1.
            assertEquals(List.of(0, 1, 1), chats.stream().filter(c -> c.has("query")).map(c -> c.get("stage_no").getAsInt()).toList());
            assertTrue(runUntil(resultSent, 5000));
            // The finished screen offers to check the writing, and opens the dictation's result.
            View finish = dictation.findViewById(R.id.btn_finish);
            assertTrue(runUntil(finish::isShown, 5000));
            assertEquals("听写已结束，辛苦了！", ((TextView) dictation.findViewById(R.id.tv_tip)).getText().toString());
            assertEquals("拍照检查", ((TextView) dictation.findViewById(R.id.tv_action_text)).getText().toString());
            finish.performClick();
            assertTrue(dictation.isFinishing());
        } finally {
            // The activity is destroyed first, and the intent it started on finish is read
            // afterwards.
            screen.pause().stop().destroy();
        }
        Intent result = nextStartedActivity(2000);
        assertEquals(ChineseDictationResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(server.account(token).records.keySet().iterator().next(), result.getStringExtra("PARAMS_ID"));
        assertTrue(result.getBooleanExtra("PARAMS_BOOLEAN", false));
    }
}
