/*
 * Runs several scene managers through the shared session helper. Each test opens the scene's entry
 * screen with a start request. session() then checks that the started intent targets the session
 * container, scripts what the recogniser hears, answers turns through answerTurnsUntilResult,
 * waits for the record to be complete and returns the intent that finishSession yields. A per-turn
 * callback lets a test act on a dialog inside the loop, as the guess-draw test does to send photos
 * of drawings.
 */
package com.selnetix.xiaoyu.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.gson.JsonObject;

import com.selnetix.xiaoyu.AppTestSupport;
import ai.practice.view.AppDialogFragmentPracticeTipBinding;

import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.article.CommonArticleConfirmActivity;
import com.selnetix.xiaoyu.article.PreviewResultActivity;
import com.selnetix.xiaoyu.capture.CaptureCropperActivity;
import com.selnetix.xiaoyu.companion.CompanionPracticeResultActivity;
import com.selnetix.xiaoyu.companion.ReadingPlanActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.selnetix.xiaoyu.res.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.practice.CompanionPlanPractice;
import app.practice.FamiliarArticlePractice;
import app.practice.GoodFragmentsPractice;
import app.practice.GuessDrawSomethingPractice;
import app.practice.dialog.PracticeTipDialog;
import app.practice.MindfulnessPractice;
import app.practice.PreviewChinesePractice;
import app.practice.ReadingRecordPractice;

/**
 * Scene managers run from their confirm screen's start to their end: the start layout's tap starts the scene, the
 * teacher speaks, the child answers each turn, the result goes to the server and the finish button leaves.
 */
public class SceneSessionsTest extends AppTestSupport {

    @Test
    public void readingCheckIn_fromThePlanScreen_endsOnTheCompanionResult() throws Exception {
        String token = start("13800000101");
        ReadingPlanActivity confirm = open(ReadingPlanActivity.class, ReadingRecordPractice.READING_RECORD.createIntent(
                RuntimeEnvironment.getApplication(), req(ReadingRecordPractice.READING_RECORD.key)));
        // The plan screen's own start button starts the session; no auto-confirm screen is
        // involved.
        confirm.findViewById(R.id.btnStart).performClick();
        Intent result = session(token, "我读了西游记", nextStartedActivity(5000));
        assertEquals(CompanionPracticeResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen opens for the session's only record.
        assertEquals(recordId(token), result.getStringExtra("PARAMS_ID"));
    }

    @Test
    public void readingPlan_theTeacherKeepsThePlanTheChildStates_andItsCheckInOpens() throws Exception {
        String token = start("13800000102");
        open(AutoConfirmPracticeActivity.class, CompanionPlanPractice.COMPANION_PLAN.createIntent(RuntimeEnvironment.getApplication(),
                req(CompanionPlanPractice.COMPANION_PLAN.key)));
        // The teacher keeps the plan the child states and says it is ready (PlanReady): the check-in opens on it.
        Intent checkIn = session(token, "每天读半小时", nextStartedActivity(5000));
        // The server stub keeps the stated plan on the account, and the check-in screen shows it
        // below.
        assertEquals("每天读半小时", server.account(token).readingPlan);
        assertEquals(ReadingPlanActivity.class.getName(), checkIn.getComponent().getClassName());
        // The check-in intent carries its start request as a parcelable under PARAMS_DATA, and
        // that request names the reading-record scene.
        AiPracticeStartReq request = checkIn.getParcelableExtra("PARAMS_DATA");
        assertEquals(ReadingRecordPractice.READING_RECORD.key, request.getScene_id());
        ReadingPlanActivity plan = open(ReadingPlanActivity.class, checkIn);
        // The plan is shown inside Chinese quotation marks; the text is polled because the screen
        // fills it in after opening.
        assertTrue(runUntil(() -> texts(plan.getWindow().getDecorView()).contains("“每天读半小时”"), 5000));
    }

    @Test
    public void guessDraw_theChildDrawsEachThingSheNames_andTheTeacherGuessesEachPhoto() throws Exception {
        String token = start("13800000107");
        open(AutoConfirmPracticeActivity.class, GuessDrawSomethingPractice.INSTANCE.createIntent(RuntimeEnvironment.getApplication(),
                req(GuessDrawSomethingPractice.INSTANCE.key)));
        // The teacher asks for each thing the child names in a round of its own (draw_picture); she draws it and sends
        // its photo, the teacher guesses it, and the last round ends the game.
        List<String> asked = new ArrayList<>();
        List<PracticeTipDialog> tips = new ArrayList<>();
        // The callback runs inside the turn loop and returns false until a new resumed tip
        // appears, so each tip is handled exactly once.
        Intent result = session(token, "小猫和小狗", nextStartedActivity(5000), session -> {
            PracticeTipDialog tip = (PracticeTipDialog) session.getSupportFragmentManager().findFragmentByTag("AiPracticeGuessDrawDialogFragment");
            // tips remembers the dialogs already handled, so a tip still resumed from an earlier
            // round is not answered twice.
            if (tip == null || !tip.isResumed() || tips.contains(tip)) {
                return false;
            }
            tips.add(tip);
            AppDialogFragmentPracticeTipBinding tipView = (AppDialogFragmentPracticeTipBinding) tip.getBinding();
            asked.add(tipView.tvBoldTip.getText().toString());
            // The tip's start button opens the capture screen, whose result is faked below.
            tipView.btnStart.performClick();
            Intent capture = nextStartedActivity(3000);
            assertEquals(CaptureCropperActivity.class.getName(), capture.getComponent().getClassName());
            File drawing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "drawing.jpg");
            try (FileOutputStream out = new FileOutputStream(drawing)) {
                // A blank 40 by 30 bitmap, compressed as JPEG at quality 90, gives a real picture
                // file for the session to upload.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // receiveResult delivers RESULT_OK with the file path under PARAMS_PATH, standing in
            // for what the capture screen returns.
            shadowOf(session).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("PARAMS_PATH", drawing.getPath()));
            return true;
        });
        assertEquals(List.of("小猫", "小狗"), asked);
        // Each photo of a drawing is uploaded and sent as a turn of the guessing stage, and guessed.
        List<JsonObject> drawn = server.account(token).chats.stream().filter(c -> c.has("pictures")).toList();
        // There is one picture-carrying chat for each named thing, and both belong to stage 1.
        assertEquals(2, drawn.size());
        for (JsonObject turn : drawn) {
            assertEquals(1, turn.get("stage_no").getAsInt());
            assertEquals(1, turn.getAsJsonArray("pictures").size());
        }
        assertTrue(drawn.get(1).get("reply").getAsString().contains("我猜是「小狗」"));
        // its 确定 closes the game, and no report opens
        assertNull(result);
    }

    @Test
    public void mindfulness_continuesAfterTheChildsQuietTime_andItsOkClosesIt() throws Exception {
        String token = start("13800000103");
        open(AutoConfirmPracticeActivity.class, MindfulnessPractice.MINDFULNESS.createIntent(RuntimeEnvironment.getApplication(),
                req(MindfulnessPractice.MINDFULNESS.key)));
        // said is null here, so answerTurnsUntilResult leaves the turns unspoken and the
        // recogniser hears nothing.
        Intent result = session(token, null, nextStartedActivity(5000));
        // The child is given quiet time, then the scene goes on by itself.
        assertEquals("继续", server.account(token).chats.get(1).get("query").getAsString());
        // The 继续 query at chat index 1 shows the scene sent it by itself after the quiet time,
        // since no speech was heard.
        assertNull(result);
    }

    @Test
    public void goodFragments_fourStagesAnsweredThenTheClosing_andItsDoneClosesIt() throws Exception {
        String token = start("13800000104");
        open(AutoConfirmPracticeActivity.class, GoodFragmentsPractice.INSTANCE.createIntent(RuntimeEnvironment.getApplication(),
                article(GoodFragmentsPractice.INSTANCE.key)));
        // she names two parts of the article as good words, then as good sentences: each is talked about in a task of its own
        Intent result = session(token, "明月光和地上霜", nextStartedActivity(5000));
        // Worked example: one query in stage 0, three tasks each in stages 1 and 2, and one in
        // stage 3 make eight queries, all with the same spoken answer.
        assertEquals(List.of("0:0", "1:0", "1:1", "1:2", "2:0", "2:1", "2:2", "3:0"), server.account(token).chats.stream()
                .filter(c -> c.has("query")).map(c -> c.get("stage_no").getAsInt() + ":" + c.get("task_no").getAsInt()).toList());
        List<String> replies = server.account(token).chats.stream().filter(c -> c.has("reply"))
                .map(c -> c.get("reply").getAsString()).toList();
        // Each of the two named parts gets its own task, with a question about why it is good.
        assertTrue(replies.toString(), replies.contains("「明月光」好在哪里？") && replies.contains("「地上霜」好在哪里？"));
        assertNull(result);
    }

    @Test
    public void familiarArticle_endsWithoutAResultScreen() throws Exception {
        String token = start("13800000105");
        open(AutoConfirmPracticeActivity.class, FamiliarArticlePractice.INSTANCE.createIntent(RuntimeEnvironment.getApplication(),
                article(FamiliarArticlePractice.INSTANCE.key)));
        assertNull(session(token, "写的是月亮", nextStartedActivity(5000)));
        // The scene takes four answered queries and then ends on its own.
        assertEquals(4, server.account(token).chats.stream().filter(c -> c.has("query")).count());
    }

    @Test
    public void preview_childReadsTheTextThenTapsOnAndEndsOnThePreviewResult() throws Exception {
        String token = start("13800000106");
        CommonArticleConfirmActivity confirm = open(CommonArticleConfirmActivity.class, PreviewChinesePractice.PREVIEW_CHINESE.createIntent(
                RuntimeEnvironment.getApplication(), article(PreviewChinesePractice.PREVIEW_CHINESE.key)));
        run(1000);
        confirm.findViewById(R.id.btn_start).performClick();
        Intent result = session(token, "准备好了", nextStartedActivity(5000));
        // One query in each of stages 0, 1 and 2, all answered with the same phrase.
        assertEquals(List.of(0, 1, 2), server.account(token).chats.stream().filter(c -> c.has("query"))
                .map(c -> c.get("stage_no").getAsInt()).toList());
        assertEquals(PreviewResultActivity.class.getName(), result.getComponent().getClassName());
    }

    /** A start request naming only its scene, as the app's tiles build it. */
    private static AiPracticeStartReq req(String sceneId) {
        // Only the scene id and the flag argument are set; every other field of the start request
        // is null.
        return new AiPracticeStartReq(sceneId, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, 16777214, null);
    }

    /** A start request for an article, as a lesson's article tile builds it. */
    private static AiPracticeStartReq article(String sceneId) {
        // Same as req, but with the article's title and text filled in and a different flag value.
        return new AiPracticeStartReq(sceneId, null, null, null, null, null, null, "静夜思", "床前明月光，疑是地上霜。", null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, 16777214 - 128 - 256, null);
    }

    /**
     * Logs in with a fixed name and age, installs the cameras every scene here needs, and returns
     * the account token.
     */
    private static String start(String phone) throws InterruptedException {
        String token = logIn(phone, "小明", 13);
        installCameras();
        return token;
    }

    private static String recordId(String token) {
        // Takes the first key of records; callers use it while the account holds one record.
        return server.account(token).records.keySet().iterator().next();
    }

    /**
     * Runs the session a confirm screen opened: the child taps the start layout, the teacher speaks, the child says
     * {@code said} (heard by the server's recogniser) in each turn the scene listens, until the result is on the
     * server; then the finish button leaves. Returns the screen the session opened, if any.
     */
    private static Intent session(String token, String said, Intent opened) throws Exception {
        // A callback that always returns false never acts, so turns are answered by speech alone.
        return session(token, said, opened, session -> false);
    }

    private static Intent session(String token, String said, Intent opened, Act act) throws Exception {
        assertNotNull(opened);
        assertEquals(VelroBexContainerActivity.class.getName(), opened.getComponent().getClassName());
        // The transcriber returns said only for voiced audio and empty text for silence, so quiet
        // stretches are not heard as answers.
        server.setAsrTranscriber((start, pcm) -> voiced(pcm) ? said : "");
        ActivityController<VelroBexContainerActivity> screen = startSession(opened);
        VelroBexContainerActivity session = screen.get();
        try {
            // At most eight turns are answered; the callback gets each turn first.
            answerTurnsUntilResult(session, server.account(token).chats, 8, act);
            JsonObject record = server.account(token).records.get(recordId(token));
            // The record is fetched once and polled until its status reads complete.
            assertTrue(runUntil(() -> "complete".equals(record.get("status").getAsString()), 5000));
            assertTrue(record.get("is_completed").getAsBoolean());
            // A null said means the child stays quiet, so there is no query of hers to compare.
            if (said != null) {
                assertEquals(said, server.account(token).chats.get(1).get("query").getAsString());
            }
            // Returned inside try, so the finally block destroys the screen only after the finish
            // intent has been taken; the result is null when the session opens no screen.
            return finishSession(session);
        } finally {
            screen.pause().stop().destroy();
        }
    }
}
