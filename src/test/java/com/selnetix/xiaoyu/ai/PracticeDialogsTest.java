/*
 * Covers what a practice session shows over its container: the jump-confirm sheet that a free-chat
 * reply can raise, and the drawing tip of the guess-draw game. Two helpers start a free chat with
 * a scripted first reply and wait for the jump sheet by its fragment tag. The tests then press the
 * sheet's start button, leave it alone, or follow it out of the chat, and check which manager runs
 * and how many records the server holds. A third helper polls for the drawing tip by tag until it
 * is resumed and shows the expected word.
 */
package com.selnetix.xiaoyu.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import ai.practice.view.AppDialogFragmentJumpConfirmBinding;
import ai.practice.view.AppDialogFragmentPracticeTipBinding;

import app.practice.GuessDrawSomethingPractice;
import app.practice.dialog.AiPracticeJumpConfirmDialogFragment;
import app.practice.dialog.PracticeTipDialog;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.capture.MultiSelectDictActivity;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The dialogs a practice session shows over itself when its teacher's reply asks for them. */
public class PracticeDialogsTest extends AppTestSupport {

    /** Opens the free chat, whose teacher suggests a scene in its first turn (that turn's reply). */
    private static ActivityController<VelroBexContainerActivity> freeChatSuggesting(String token, String reply) throws InterruptedException {
        // The responder answers only while the account has no chats, so only the first turn gets
        // the scripted reply and every later turn gets null.
        server.setChatResponder(request -> server.account(token).chats.isEmpty() ? reply : null);
        return startFreeChat();
    }

    /** Waits for the sheet that asks to go to the suggested scene. */
    private static AiPracticeJumpConfirmDialogFragment jumpAsked(VelroBexContainerActivity session) throws InterruptedException {
        // The sheet is found by its tag in the fragment manager and polled for up to eight
        // seconds, since the reply that raises it arrives asynchronously.
        assertTrue(runUntil(() -> session.getSupportFragmentManager().findFragmentByTag("AiPracticeJumpConfirmDialogFragment") != null, 8000));
        return (AiPracticeJumpConfirmDialogFragment) session.getSupportFragmentManager().findFragmentByTag("AiPracticeJumpConfirmDialogFragment");
    }

    @Test
    public void childAsksToDraw_theTeacherOffersGuessDraw_andItsStartStartsItInPlace() throws Exception {
        String token = logIn("13800000075", "小明", 13);
        // voiced(pcm) separates speech from silence, so only a spoken turn is heard as the wish to
        // draw, while quiet audio yields empty text.
        server.setAsrTranscriber((start, pcm) -> voiced(pcm) ? "我想画画" : "");
        ActivityController<VelroBexContainerActivity> screen = startFreeChat();
        VelroBexContainerActivity session = screen.get();
        try {
            speak(1500);
            // the teacher offers the practice the app lists for drawing; the chat stays open under the sheet
            AiPracticeJumpConfirmDialogFragment ask = jumpAsked(session);
            // A short run lets the sheet inflate its binding before its views are read.
            run(300);
            AppDialogFragmentJumpConfirmBinding binding = (AppDialogFragmentJumpConfirmBinding) ask.getBinding();
            assertEquals("你画我猜", binding.tvTitle.getText().toString());
            assertEquals("你想画画", binding.tvContent.getText().toString());
            // The free chat's record has no is_completed field yet, which shows the sheet does not
            // end the chat before the child chooses.
            assertFalse(server.account(token).records.values().iterator().next().has("is_completed"));

            binding.btnStart.performClick();
            // Starting in place swaps the session controller's manager rather than opening a new
            // activity.
            assertTrue(runUntil(() -> session.sessionController.manager instanceof AiGuessDrawSomethingPracticeManager, 5000));
            assertFalse(ask.isAdded());
            // The keys are copied into a list so the second record, expected to be the guess-draw
            // one started after the free chat's, can be read by index.
            List<String> records = new ArrayList<>(server.account(token).records.keySet());
            assertEquals(2, records.size());
            assertEquals(GuessDrawSomethingPractice.INSTANCE.key, server.account(token).records.get(records.get(1)).get("scene_id").getAsString());
            assertFalse(session.isFinishing());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void suggestedScene_leftAlone_closesAfterFiveSecondsAndTheChatGoesOn() throws Exception {
        String token = logIn("13800000073", "小明", 13);
        server.setAsrTranscriber((start, pcm) -> voiced(pcm) ? "我想画画" : "");
        ActivityController<VelroBexContainerActivity> screen = startFreeChat();
        VelroBexContainerActivity session = screen.get();
        try {
            speak(1500);
            AiPracticeJumpConfirmDialogFragment ask = jumpAsked(session);
            // After one second the sheet is still shown, so it does not close immediately.
            run(1000);
            assertTrue(ask.isAdded());

            // untouched, it closes by itself after about five seconds
            assertTrue(runUntil(() -> !ask.isAdded(), 8000));
            // The extra half second gives a scene started by mistake time to show up before the
            // manager and record checks.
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
            // Here the scripted reply names the dictation scene, so the sheet offers a jump to it.
            AiPracticeJumpConfirmDialogFragment ask = jumpAsked(session);
            run(300);
            ((AppDialogFragmentJumpConfirmBinding) ask.getBinding()).btnStart.performClick();

            Intent next = nextStartedActivity(3000);
            // The dictation opens its word-choice screen as a new activity and the session
            // finishes; the record count stays at one, so no scene record exists before the words
            // are chosen.
            assertEquals(MultiSelectDictActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(runUntil(session::isFinishing, 3000));
            assertEquals(1, server.account(token).records.size());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    /** Waits for the tip that asks the child to draw this thing, and returns it. */
    private static PracticeTipDialog drawingTip(VelroBexContainerActivity session, String thing) throws InterruptedException {
        // A one-element array lets the lambda pass the found dialog out, since lambdas can only
        // capture effectively final locals.
        PracticeTipDialog[] tip = new PracticeTipDialog[1];
        // isResumed ensures the dialog is actually on screen, and the text check waits past an
        // earlier tip that still shows the previous word.
        assertTrue(thing, runUntil(() -> (tip[0] = (PracticeTipDialog) session.getSupportFragmentManager()
                .findFragmentByTag("AiPracticeGuessDrawDialogFragment")) != null && tip[0].isResumed()
                && thing.contentEquals(((AppDialogFragmentPracticeTipBinding) tip[0].getBinding()).tvBoldTip.getText()), 10000));
        return tip[0];
    }

    @Test
    public void drawingPrompt_tipStaysOpenUntilAnotherPromptIsAskedFor() throws Exception {
        String token = logIn("13800000072", "小明", 13);
        installCameras();
        // the home page lists the game; the child names what she wants to draw, and the teacher asks for the first
        server.setAsrTranscriber((start, pcm) -> voiced(pcm) ? "小猫和小狗" : "");
        // Adds the game's tile to the home page so tapHomeTile can find it.
        server.store().addHomeCard("quick_entries", GuessDrawSomethingPractice.INSTANCE.key, "你画我猜", "画画猜猜");
        open(AutoConfirmPracticeActivity.class, tapHomeTile("你画我猜"));
        ActivityController<VelroBexContainerActivity> screen = startSession(nextStartedActivity(5000));
        VelroBexContainerActivity session = screen.get();
        try {
            speak(1500);
            // the tip of what to draw stays open until she asks for another (换一题), which the teacher gives
            PracticeTipDialog first = drawingTip(session, "小猫");
            run(1000);
            assertTrue(first.isAdded());
            ((AppDialogFragmentPracticeTipBinding) first.getBinding()).btnTopRight.performClick();
            // Clicking the top-right button closes the tip and sends 换一题 as a query, which the
            // chats check below looks for.
            assertTrue(runUntil(() -> !first.isAdded(), 3000));
            assertTrue(runUntil(() -> server.account(token).chats.stream()
                    .anyMatch(turn -> turn.has("query") && "换一题".equals(turn.get("query").getAsString())), 5000));
            // The teacher's answer to 换一题 is a new tip with the second thing named.
            drawingTip(session, "小狗");
        } finally {
            screen.pause().stop().destroy();
        }
    }
}
