/*
 * Tests a Chinese lesson's study page, opened from the lesson list. A record for the reading scene
 * of lesson l2 is stored first, so that step counts as done. The test then checks the five steps,
 * the step badges, that the page asks the server for the lesson's status, and that tapping the
 * reading step starts its practice through practice_init with the scene and lesson carried in the
 * response.
 */
package com.selnetix.xiaoyu.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ai.practice.view.AppActivitySyncLessonConfirmBinding;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.dictation.TextbookAccount;
import com.selnetix.xiaoyu.lesson.chinese.ChineseLessonListActivity;
import com.selnetix.xiaoyu.res.R;

import java.util.List;

import org.junit.Test;

/** A lesson's study page (同步学习), opened from the Chinese lesson list: its steps, those done ticked, each starting its practice. */
public class SyncLessonConfirmTest extends TextbookAccount {

    @Test
    public void lessonOfTheList_showsItsStepsWithThoseDone_andAStepStartsItsPractice() throws Exception {
        logInWithTextbooks();
        JsonObject read = new JsonObject();
        read.addProperty("scene_id", "ai_article_passage_read2");
        read.addProperty("lesson_id", "l2");
        // The stored record is what makes step 2 of lesson l2 count as done when the page asks for
        // the lesson's status.
        server.addRecord(token, read);
        ChineseLessonListActivity list = open(ChineseLessonListActivity.class, tapHomeTile("学课文"));
        // The tap is retried inside the pager for up to 10000 ms, until the card for lesson l2
        // exists.
        assertTrue(runUntil(() -> tap(list.findViewById(R.id.viewPager), "花的学校"), 10000));
        SyncLessonConfirmActivity screen = open(SyncLessonConfirmActivity.class, nextStartedActivity(3000));
        // (a request from a screen an earlier test left open may come first)
        assertTrue(runUntil(() -> server.received("api/ai_lesson/status").stream().anyMatch(r -> "lesson_id=l2".equals(r.query)), 3000));
        // The extra time lets the status answer reach the page before the lists are read.
        run(500);
        // Both lists are read through the page's view binding.
        AppActivitySyncLessonConfirmBinding binding = (AppActivitySyncLessonConfirmBinding) screen.getBinding();

        List<String> shown = texts(binding.rvLesson);
        assertTrue(shown.toString(), shown.containsAll(List.of("1.熟悉课文", "2.朗读课文", "3.好词好句", "4.理解课文", "5.字词听写")));
        // a done step's badge shows its tick instead of its character
        assertEquals(List.of("熟", "好", "答", "写"), texts(binding.rvScene));

        // Tapping a step starts its practice at once, with no confirm screen.
        assertTrue(tap(binding.rvLesson, "2.朗读课文"));
        Intent session = nextStartedActivity(3000);

        assertEquals(VelroBexContainerActivity.class.getName(), session.getComponent().getClassName());
        AiPracticeStartRsp started = session.getParcelableExtra("PARAMS_DATA");
        // The response's scene and lesson match the step and the lesson that were tapped.
        assertEquals("ai_article_passage_read2", started.getScene_id());
        assertEquals("l2", started.getExtra_param().getLesson_id());
        // The practice was started through practice_init on the server.
        assertFalse(server.received("api/ai_practice/practice_init").isEmpty());
    }
}
