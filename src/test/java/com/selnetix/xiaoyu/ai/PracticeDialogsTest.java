package com.selnetix.xiaoyu.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import ai.practice.view.AppDialogFragmentJumpConfirmBinding;
import ai.practice.view.AppDialogFragmentPracticeTipBinding;

import app.practice.FreeChatPractice;
import app.practice.GuessDrawSomethingPractice;
import app.practice.PracticeType;
import app.practice.dialog.AiPracticeJumpConfirmDialogFragment;
import app.practice.dialog.PracticeTipDialog;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.capture.MultiSelectDictActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.selnetix.xiaoyu.res.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The dialogs a practice session shows over itself when its teacher's reply asks for them. */
public class PracticeDialogsTest extends AppTestSupport {

    /** Opens a scene from its confirm screen, as its home tile does, and returns the session screen. */
    private static ActivityController<VelroBexContainerActivity> startSession(PracticeType type) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        installCameras();
        open(AutoConfirmPracticeActivity.class, type.createIntent(RuntimeEnvironment.getApplication(),
                new AiPracticeStartReq(type.key, "", null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, ~1, null)));
        return Robolectric.buildActivity(VelroBexContainerActivity.class, nextStartedActivity(5000)).setup();
    }

    private static final String POEM = "{\"content\":\"我们去读古诗吧。\",\"scene\":\"ai_home_poem\",\"title\":\"读古诗\",\"detail\":\"和老师一起读一首古诗\"}";

    /** Opens the free chat, whose teacher suggests a scene in its first turn (that turn's reply). */
    private static ActivityController<VelroBexContainerActivity> freeChatSuggesting(String token, String reply) throws InterruptedException {
        server.setChatResponder(request -> server.account(token).chats.isEmpty() ? reply : null);
        return startSession(FreeChatPractice.INSTANCE);
    }

    /** Waits for the sheet that asks to go to the suggested scene. */
    private static AiPracticeJumpConfirmDialogFragment jumpAsked(VelroBexContainerActivity session) throws InterruptedException {
        assertTrue(runUntil(() -> session.getSupportFragmentManager().findFragmentByTag("AiPracticeJumpConfirmDialogFragment") != null, 8000));
        return (AiPracticeJumpConfirmDialogFragment) session.getSupportFragmentManager().findFragmentByTag("AiPracticeJumpConfirmDialogFragment");
    }

    @Test
    public void suggestedScene_confirmedJump_startsThatSceneInPlace() throws Exception {
        String token = logIn("13800000071", "小明", 13);
        // the free chat's teacher suggests the poem scene in its first turn
        ActivityController<VelroBexContainerActivity> screen = freeChatSuggesting(token, POEM);
        VelroBexContainerActivity session = screen.get();
        try {
            AiPracticeJumpConfirmDialogFragment ask = jumpAsked(session);
            run(300);
            AppDialogFragmentJumpConfirmBinding binding = (AppDialogFragmentJumpConfirmBinding) ask.getBinding();
            assertEquals("读古诗", binding.tvTitle.getText().toString());
            assertEquals("和老师一起读一首古诗", binding.tvContent.getText().toString());

            binding.btnStart.performClick();

            // the poem starts in its place, on a record of its own
            assertTrue(runUntil(() -> session.sessionController.manager instanceof AiAgentPracticeManager, 5000));
            assertFalse(ask.isAdded());
            List<String> records = new ArrayList<>(server.account(token).records.keySet());
            assertEquals(2, records.size());
            assertEquals("ai_home_poem", server.account(token).records.get(records.get(1)).get("scene_id").getAsString());
            assertFalse(session.isFinishing());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void suggestedScene_leftAlone_closesAfterFiveSecondsAndTheChatGoesOn() throws Exception {
        String token = logIn("13800000073", "小明", 13);
        ActivityController<VelroBexContainerActivity> screen = freeChatSuggesting(token, POEM);
        VelroBexContainerActivity session = screen.get();
        try {
            AiPracticeJumpConfirmDialogFragment ask = jumpAsked(session);
            run(1000);
            assertTrue(ask.isAdded());

            // untouched, it closes by itself after about five seconds
            assertTrue(runUntil(() -> !ask.isAdded(), 8000));
            run(500);
            // nothing starts: the free chat stays on its one record
            assertTrue(session.sessionController.manager instanceof AiFreeChatPracticeManager);
            assertEquals(1, server.account(token).records.size());
            assertFalse(session.isFinishing());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void suggestedDictation_confirmedJump_opensItsWordChoiceAndLeavesTheChat() throws Exception {
        String token = logIn("13800000074", "小明", 13);
        // a dictation needs its words chosen first, so it cannot start in place
        ActivityController<VelroBexContainerActivity> screen = freeChatSuggesting(token,
                "{\"content\":\"我们来听写吧。\",\"scene\":\"ai_teacher_chinese\",\"title\":\"语文听写\",\"detail\":\"同步字词听写\"}");
        VelroBexContainerActivity session = screen.get();
        try {
            AiPracticeJumpConfirmDialogFragment ask = jumpAsked(session);
            run(300);
            ((AppDialogFragmentJumpConfirmBinding) ask.getBinding()).btnStart.performClick();

            Intent next = nextStartedActivity(3000);
            assertEquals(MultiSelectDictActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(runUntil(session::isFinishing, 3000));
            assertEquals(1, server.account(token).records.size());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void drawingPrompt_tipStaysOpenUntilAnotherPromptIsAskedFor() throws Exception {
        String token = logIn("13800000072", "小明", 13);
        // the game's teacher gives the first picture to draw in its first turn
        server.setChatResponder(request -> server.account(token).chats.isEmpty()
                ? "{\"content\":\"我们来画画吧。\",\"draw_picture\":\"画一只小猫\"}" : null);
        ActivityController<VelroBexContainerActivity> screen = startSession(GuessDrawSomethingPractice.INSTANCE);
        VelroBexContainerActivity session = screen.get();
        try {
            // the game waits on its start layout until the child taps it
            run(1000);
            session.findViewById(R.id.layout_start).performClick();
            assertTrue(runUntil(() -> session.getSupportFragmentManager().findFragmentByTag("AiPracticeGuessDrawDialogFragment") != null, 8000));
            run(1000);
            PracticeTipDialog tip = (PracticeTipDialog) session.getSupportFragmentManager().findFragmentByTag("AiPracticeGuessDrawDialogFragment");
            assertTrue(tip.isAdded());
            AppDialogFragmentPracticeTipBinding binding = (AppDialogFragmentPracticeTipBinding) tip.getBinding();
            assertEquals("画一只小猫", binding.tvBoldTip.getText().toString());

            binding.btnTopRight.performClick();

            assertTrue(runUntil(() -> !tip.isAdded(), 3000));
            assertTrue(runUntil(() -> server.account(token).chats.stream()
                    .anyMatch(turn -> turn.has("query") && "换一题".equals(turn.get("query").getAsString())), 5000));
        } finally {
            screen.pause().stop().destroy();
        }
    }
}
