package com.selnetix.xiaoyu.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.dictation.TextbookAccount;
import com.selnetix.xiaoyu.lesson.english.EnglishLessonListActivity;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Lessons learned with the AI teacher, from the lesson lists to the session's end. */
public class LessonSessionTest extends TextbookAccount {

    @Test
    public void unitWords_areLearnedWithTheTeacher_thenTheMainScreenOpens() throws Exception {
        logInWithTextbooks();
        installCameras();
        server.setAsrTranscriber((start, pcm) -> "ruler");
        EnglishLessonListActivity list = open(EnglishLessonListActivity.class, tapHomeTile("背单词"));
        assertTrue(runUntil(() -> list.findViewById(R.id.btnStart) != null && list.findViewById(R.id.btnStart).isShown(), 5000));
        run(600);
        list.findViewById(R.id.btnStart).performClick();
        open(AutoConfirmPracticeActivity.class, nextStartedActivity(3000));
        ActivityController<VelroBexContainerActivity> screen = Robolectric.buildActivity(VelroBexContainerActivity.class,
                nextStartedActivity(5000)).setup();
        VelroBexContainerActivity session = screen.get();
        try {
            session.findViewById(R.id.layout_start).performClick();
            View childVolume = session.findViewById(R.id.view_user_volume);
            assertTrue(runUntil(() -> childVolume.getVisibility() == View.VISIBLE, 8000));
            assertTrue(server.account(token).chats.get(0).get("is_auto_req").getAsBoolean());
            speak(1500);
            assertTrue(runUntil(() -> server.account(token).chats.size() == 2, 10000));
            assertEquals("ruler", server.account(token).chats.get(1).get("query").getAsString());
            View finishHint = session.findViewById(R.id.tv_finish_hint);
            assertTrue(runUntil(() -> finishHint.getVisibility() == View.VISIBLE, 10000));
            assertTrue(runUntil(() -> !server.received("api/ai_teacher/practice_result").isEmpty(), 5000));
            // finishing goes back to the main screen (its second tab), in place of the session
            session.findViewById(R.id.btn_finish).performClick();
            Intent main = nextStartedActivity(3000);
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(1, main.getIntExtra("PARAMS_INDEX", -1));
            assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        } finally {
            screen.pause().stop().destroy();
        }
        JsonObject record = server.account(token).records.values().iterator().next();
        assertEquals("ai_unit_recite_words2", record.get("scene_id").getAsString());
        assertEquals("u1", record.get("lesson_id").getAsString());
    }
}
