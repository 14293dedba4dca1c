/*
 * Types a title, opens its analysis, scrolls until a part is selected, and discusses that part by
 * voice in a session screen; the fake recogniser always returns the same sentence. The session
 * starts with the number of the selected part. After the session finishes, the analysis screen
 * requests the record's report again.
 */
package com.selnetix.xiaoyu.composition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** 写作文: a part of the title's analysis is discussed with the AI teacher (跟我说说), and the analysis is loaded again. */
public class CompositionDiscussionTest extends AppTestSupport {

    @Test
    public void partDiscussed_byVoice_thenTheAnalysisReloads() throws Exception {
        String token = logIn("13800000001", "小明", 13);
        installCameras();
        server.setAsrTranscriber((start, pcm) -> "我想写妈妈做饭");
        Composition2InputActivity input = open(Composition2InputActivity.class, tapHomeTile("写作文"));
        ((EditText) input.findViewById(R.id.et_content)).setText("我的妈妈");
        input.findViewById(R.id.btn_analyze).performClick();
        Composition2AnalyzeActivity analysis = open(Composition2AnalyzeActivity.class, nextStartedActivity(1000));
        RecyclerView rows = analysis.findViewById(R.id.rv_list);
        // the child scrolls until a part of the analysis stands in the middle, and taps 跟我说说
        assertTrue(runUntil(() -> {
            // Each poll scrolls 40 pixels, moving rows through the middle until the screen selects
            // one; the wait gives up after 20 seconds.
            rows.scrollBy(0, 40);
            return analysis.selectedPart != null;
        }, 20000));
        // Kept so the start request can be checked for the same part number.
        int part = analysis.selectedPart.partNo;
        analysis.findViewById(R.id.btn_tell_me).performClick();
        open(AutoConfirmPracticeActivity.class, nextStartedActivity(1000));
        ActivityController<VelroBexContainerActivity> screen = startSession(nextStartedActivity(5000));
        try {
            JsonObject opened = body(server.received("api/ai_practice/practice_init").get(0));
            assertEquals("ai_composition_analysis", opened.get("scene_id").getAsString());
            assertEquals(part, opened.get("part_no").getAsInt());
            // the teacher says the part as plain text, not its markdown, and asks the child
            assertTrue(runUntil(() -> shows(screen.get(), "你打算怎么写？"), 10000));
            // No # anywhere on screen, so markdown headings were stripped before the text was
            // shown.
            assertFalse(shows(screen.get(), "#"));
            speak(1500);
            assertTrue(runUntil(() -> server.account(token).chats.size() >= 2, 10000));
            // The newest chat's query must be exactly the sentence the recogniser returned.
            assertEquals("我想写妈妈做饭", server.account(token).chats.get(server.account(token).chats.size() - 1).get("query").getAsString());
            // the answer ends the discussion: its result is submitted and the child closes the session
            finishSession(screen.get());
        } finally {
            // Pause, stop and destroy run in lifecycle order, even when an assertion above fails.
            screen.pause().stop().destroy();
        }
        // the finished discussion changes the record, so the analysis is read again from it
        assertTrue(runUntil(() -> server.received("api/ai_teacher/practice_result/report").stream()
                .anyMatch(r -> String.valueOf(r.query).contains(analysis.getViewModel().recordId)), 5000));
    }
}
