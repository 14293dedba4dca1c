/*
 * Runs a whole practice that is ended early. It opens the ai_hometown scene's auto-confirm screen
 * and builds the session activity from the intent that screen starts. It then backs out, chooses
 * to end and fills in the feedback form. The store's two feedback options become the form's two
 * rows. The test checks that one submission reaches api/user/feedback carrying the scene, the
 * session's record id, the chosen option and the trimmed text.
 */
package com.selnetix.xiaoyu.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.practice.view.AppDialogFragmentAiPracticeFeedbackBinding;

import app.practice.PracticeTypes;
import app.practice.dialog.PracticeFeedbackDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;

import dialog.ConfirmDialog;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The feedback form a practice shows when the child ends it early. */
public class PracticeFeedbackDialogTest extends AppTestSupport {

    @Test
    public void endingAPractice_feedbackOfAReasonAndText_reachesTheServer() throws Exception {
        String token = logIn("13800000031", "小明", 13);
        installCameras();
        server.store().setFeedbackOptions(List.of("老师说话太快", "题目太难"));
        open(AutoConfirmPracticeActivity.class, PracticeTypes.findByKey("ai_hometown").createIntent(RuntimeEnvironment.getApplication(),
                new AiPracticeStartReq("ai_hometown", "", null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, ~1, null)));
        // The session is built through a controller so that the finally block can take it through
        // pause, stop and destroy.
        ActivityController<VelroBexContainerActivity> screen = Robolectric.buildActivity(VelroBexContainerActivity.class,
                nextStartedActivity(5000)).setup();
        VelroBexContainerActivity session = screen.get();
        try {
            run(1000);
            // Back asks for confirmation, and its cancel button is the one labelled to end the
            // practice.
            session.getOnBackPressedDispatcher().onBackPressed();
            ConfirmDialog end = (ConfirmDialog) ShadowDialog.getLatestDialog();
            assertEquals("结束", end.getCancel().getText().toString());
            end.getCancel().performClick();
            assertTrue(runUntil(() -> session.getSupportFragmentManager().findFragmentByTag("AiPracticeFeedbackDialogFragment") != null, 3000));
            PracticeFeedbackDialog form = (PracticeFeedbackDialog) session.getSupportFragmentManager()
                    .findFragmentByTag("AiPracticeFeedbackDialogFragment");
            AppDialogFragmentAiPracticeFeedbackBinding binding = (AppDialogFragmentAiPracticeFeedbackBinding) form.getBinding();
            // The options load asynchronously, so the form is used only after both rows are laid
            // out.
            assertTrue(runUntil(() -> binding.recyclerView.getChildCount() == 2, 3000));

            // This first confirm has nothing chosen or typed, and it sends nothing: exactly one
            // feedback request is received later.
            binding.btnConfirm.performClick();
            // Row 1 selects the second option, which becomes the only predefined entry.
            binding.recyclerView.getChildAt(1).performClick();
            // The spaces around the text let the test check that the custom text is sent trimmed.
            binding.etInput.setText("  声音有点小 ");
            binding.btnConfirm.performClick();
            assertTrue(runUntil(() -> !server.received("api/user/feedback").isEmpty(), 3000));

            assertEquals(1, server.received("api/user/feedback").size());
            JsonObject sent = JsonParser.parseString(server.received("api/user/feedback").get(0).body).getAsJsonObject();
            assertEquals("ai_hometown", sent.get("scene").getAsString());
            // record_id must name a record that the session created on the server for this
            // account.
            assertTrue(server.account(token).records.containsKey(sent.get("record_id").getAsString()));
            assertEquals("[\"题目太难\"]", sent.get("predefined").toString());
            assertEquals("声音有点小", sent.get("custom").getAsString());
            // the form closes with its thanks once the server has answered
            assertTrue(runUntil(() -> "提交成功，感谢您的反馈～".equals(ShadowToast.getTextOfLatestToast()) && !form.isAdded(), 3000));
        } finally {
            // Tearing the session down in finally ends its lifecycle even when an assertion fails.
            screen.pause().stop().destroy();
        }
    }
}
