/*
 * Runs the scenes that start from a photo through one shared helper, session. It opens the scene's
 * capture screen with the scene's own intent, returns a photo as the album result, and drives the
 * started session with one scripted voice answer until the record is complete. It then returns the
 * intent the finish tap started. The word-problem test scripts the OCR text and checks the maths
 * report; the picture-talk test checks the agent report's rounds.
 */
package com.selnetix.xiaoyu.composition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import ai.practice.view.ConstraintTextDualBinding;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.composition.ui.PictureTalkConfirmDialog;

import app.practice.MathAppliedProblemPracticeType;
import app.practice.PictureTalkPractice;
import app.practice.PracticeType;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.agent.AgentPracticeResultActivity;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.maths.MathProblemPracticeResultActivity;
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Scenes that start from a photo on the capture screen: the AI teacher talks it through with the child, and its report opens. */
public class PhotoPracticeSessionTest extends AppTestSupport {

    @Test
    public void photographedNumberedWordProblem_takesTheRightAnswer_andItsReportOpens() throws Exception {
        String token = logIn("13800000001", "小明", 13);
        // the page's problem carries its item number (第1题), which is no number of the problem
        server.setOcrReader(image -> "第1题 果园有45棵桃树，梨树比桃树少12棵，梨树有多少棵？");
        Intent report = session(token, MathAppliedProblemPracticeType.INSTANCE, "梨树有33棵");
        // The OCR reader is cleared so this scripted text does not reach later tests.
        server.setOcrReader(null);
        assertEquals(MathProblemPracticeResultActivity.class.getName(), report.getComponent().getClassName());
        MathProblemPracticeResultActivity result = open(MathProblemPracticeResultActivity.class, report);
        RecyclerView list = result.findViewById(R.id.recyclerView);
        assertTrue(runUntil(() -> shows(result, "数学题") && String.join("|", texts(list)).contains("梨树有33棵"), 5000));
        // her right answer is praised with the problem's solution
        String shown = String.join("|", texts(list));
        // A right answer must be praised with the solution and never marked with 得数不对.
        assertTrue(shown, shown.contains("对了！列式：45-12=33") && !shown.contains("得数不对"));
    }

    @Test
    public void photographedPicture_isTalkedAbout_andTheAgentReportOpens() throws Exception {
        String token = logIn("13800000002", "小明", 12);
        Intent report = session(token, PictureTalkPractice.PICTURE_TALK, "小猫在树下睡觉");
        assertEquals(AgentPracticeResultActivity.class.getName(), report.getComponent().getClassName());
        // PARAMS_ID must be the id of the account's only record.
        assertEquals(server.account(token).records.keySet().iterator().next(), report.getStringExtra("PARAMS_ID"));
        // the app sent no turn after the child's answer, and the report counts her one turn
        assertEquals(2, server.account(token).chats.size());
        RecyclerView list = open(AgentPracticeResultActivity.class, report).findViewById(R.id.recyclerView);
        assertTrue(runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 5000));
        // Scrolling to the last item makes sure the final row is bound before its texts are read.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(runUntil(() -> String.join("|", texts(list)).contains("小猫在树下睡觉"), 5000));
        String shown = String.join("|", texts(list));
        // Her single round scores 100, and no second round exists.
        assertTrue(shown, shown.contains("第1轮：小猫在树下睡觉（100 分）") && !shown.contains("第2轮"));
    }

    /**
     * This fragment shows the picked photo; it is null until it has been added.
     */
    private static Fragment page(CaptureSourcePracticeConfirmActivity capture) {
        return capture.getSupportFragmentManager().findFragmentByTag("SOURCE_TYPE_OCR_SCAN");
    }

    /**
     * Picks a photo on the scene's capture screen; in the session it opens, the child answers the teacher by voice
     * until the result is on the server, then taps finish. Returns the screen the session opened.
     */
    private static Intent session(String token, PracticeType scene, String said) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        installCameras();
        server.setAsrTranscriber((start, pcm) -> said);
        // The start request carries only the scene key and the one fixed number, with every other
        // field null.
        CaptureSourcePracticeConfirmActivity capture = open(CaptureSourcePracticeConfirmActivity.class,
                scene.createIntent(RuntimeEnvironment.getApplication(), new AiPracticeStartReq(scene.key, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        16777214, null)));
        run(600);
        // The bottom-left button launches the album picker, and receiveResult answers that started
        // intent with OK and a file URI, as the album would.
        capture.findViewById(R.id.btn_bottom_left).performClick();
        shadowOf(capture).receiveResult(shadowOf(capture).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo(Color.RED, "photo.jpg"))));
        // Only picture talk needs the confirm steps; the word-problem scene starts its session
        // from the photo directly.
        if (scene == PictureTalkPractice.PICTURE_TALK) {
            // the photo is shown: 确定, then 开始 on the sheet that asks
            assertTrue(runUntil(() -> page(capture) != null && page(capture).getView() != null, 3000));
            Fragment page = page(capture);
            page.getView().findViewById(R.id.btnConfirm).performClick();
            // The confirm sheet is added as a child fragment of the photo page, and get(0) takes
            // it as the only one.
            assertTrue(runUntil(() -> !page.getChildFragmentManager().getFragments().isEmpty(), 3000));
            PictureTalkConfirmDialog sheet = (PictureTalkConfirmDialog) page.getChildFragmentManager().getFragments().get(0);
            ((ConstraintTextDualBinding) sheet.getBinding()).secondaryText.performClick();
        }
        ActivityController<VelroBexContainerActivity> screen = startSession(nextStartedActivity(10000));
        try {
            JsonObject started = body(server.received("api/ai_practice/practice_init").get(0));
            assertTrue(server.uploadedFile(started.get("input_oss").getAsString()).length > 0);
            // The first chat is sent by the app itself before the child speaks.
            assertTrue(server.account(token).chats.get(0).get("is_auto_req").getAsBoolean());
            speak(1500);
            // The wait is for exactly two chats, and the second must carry her transcribed answer
            // as its query.
            assertTrue(runUntil(() -> server.account(token).chats.size() == 2, 10000));
            assertEquals(said, server.account(token).chats.get(1).get("query").getAsString());
            Intent report = finishSession(screen.get());
            // Each test logs in with its own account, so the single record found here belongs to
            // this session.
            JsonObject record = server.account(token).records.values().iterator().next();
            assertEquals(scene.key, record.get("scene_id").getAsString());
            assertEquals("complete", record.get("status").getAsString());
            return report;
        } finally {
            // This runs after the report intent has been captured, so the session is torn down
            // before the caller opens the report.
            screen.pause().stop().destroy();
        }
    }
}
