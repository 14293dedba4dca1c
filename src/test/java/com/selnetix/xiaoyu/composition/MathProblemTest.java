/*
 * Drives the word-problem flows end to end against the fake server from AppTestSupport. Speech is
 * scripted through the ASR transcriber and photos through the OCR reader, and each test checks
 * both what the screens show and which request bodies the server received. Chat tests open the
 * chat with mathChat and then drive the session started from the next intent. History tests first
 * seed one finished record on the account, then open the history screen. Every session controller
 * is paused, stopped and destroyed in a finally block, so a failing assertion does not leave a
 * live activity for the next test.
 */
package com.selnetix.xiaoyu.composition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ai.practice.MathChatFragment;
import ai.practice.MathInputDialogFragment;

import androidx.fragment.app.DialogFragment;

import app.practice.ChatMathSourcePractice;
import app.practice.MathAppliedProblemPracticeType;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.maths.MathPracticeHistoryActivity;
import com.selnetix.xiaoyu.maths.MathProblemPracticeResultActivity;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity;
import com.selnetix.xiaoyu.res.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 解应用题: a problem said in the word-problem chat, typed on its sheet and solved; a photographed one answered; the history. */
public class MathProblemTest extends AppTestSupport {

    /**
     * The solutions asserted below (5+4=9, 9个苹果) are tied to the numbers in this text, so editing
     * it means editing those expectations too.
     */
    private static final String PROBLEM = "小明有5个苹果，妈妈又给了他4个，小明一共有多少个苹果？";

    @Test
    public void saidProblem_opensTheProblemSheet_whereTheChildTypesIt_andItIsSolved() throws Exception {
        logIn("13800000001", "小明", 13);
        installCameras();
        // This differs from PROBLEM (3 apples instead of 4), so the test can tell the spoken
        // problem from the typed one. The sheet must first hold this text, while the solve request
        // and the practice must carry PROBLEM.
        String said = "小明有5个苹果，妈妈又给了他3个，小明一共有几个苹果？";
        // The server's transcriber reads this reference on every recognition, so the phrase can be
        // swapped between turns. The first phrase has no digits, which makes the teacher ask
        // again.
        AtomicReference<String> saying = new AtomicReference<>("小明有一些苹果，一共有几个？");
        // Audio is ignored: each recognised utterance is whatever `saying` holds at that moment.
        server.setAsrTranscriber((start, pcm) -> saying.get());
        ActivityController<VelroBexContainerActivity> screen = mathChat();
        VelroBexContainerActivity session = screen.get();
        try {
            // the child says a problem without numbers: the teacher asks again, and the chat goes on
            speak(1500);
            // All visible texts are joined into one string, so the prompt is found wherever it
            // sits in the chat.
            assertTrue(runUntil(() -> String.join("", texts(session.getWindow().getDecorView())).contains("题目里要有数字。"), 10000));
            // she says her problem; the teacher hands it to the problem sheet (question)
            saying.set(said);
            speak(1500);
            // The sheet is looked up by this tag even though its class is MathInputDialogFragment,
            // and the cast below relies on that.
            assertTrue(runUntil(() -> session.getSupportFragmentManager().findFragmentByTag("MathProblemEditDialogFragment") != null, 10000));
            MathInputDialogFragment sheet = (MathInputDialogFragment) session.getSupportFragmentManager()
                    .findFragmentByTag("MathProblemEditDialogFragment");
            // getDialog() is null until the sheet is shown, so the wait checks it before reading
            // the field.
            assertTrue(runUntil(() -> sheet.getDialog() != null && said.equals(problemField(sheet).getText().toString()), 5000));
            // the teacher's reply shows while the sheet is open, and the session is not paused under it
            assertTrue(runUntil(() -> shows(session, "题目问：小明一共有几个苹果？"), 10000));
            assertTrue(sheet.isAdded());
            // No 已暂停 label means that opening the sheet did not pause the running session.
            assertFalse(shows(session, "已暂停"));

            // she types over it: an empty problem is refused, hers is solved and its practice starts
            sheet.getDialog().findViewById(R.id.btn_edit).performClick();
            run(100);
            assertTrue(problemField(sheet).isEnabled());
            // A whitespace-only problem counts as empty: a toast appears, the sheet stays, and no
            // solve request reaches the server.
            problemField(sheet).setText("  ");
            sheet.getDialog().findViewById(R.id.btn_edit).performClick();
            assertEquals("请输入应用题题目", ShadowToast.getTextOfLatestToast());
            assertTrue(sheet.isAdded());
            assertTrue(server.received("api/ai_chat/once").isEmpty());
            problemField(sheet).setText(PROBLEM);
            sheet.getDialog().findViewById(R.id.btn_edit).performClick();

            Intent practice = nextStartedActivity(10000);
            assertNotNull(practice);
            assertEquals(AutoConfirmPracticeActivity.class.getName(), practice.getComponent().getClassName());
            // Index 0 is the only solve request, because the empty attempt sent none.
            JsonObject asked = body(server.received("api/ai_chat/once").get(0));
            assertEquals(PROBLEM, asked.get("query").getAsString());
            assertEquals("once_math_problem_answer", asked.get("scene_id").getAsString());
            AiPracticeStartReq request = practice.getParcelableExtra("PARAMS_DATA");
            assertEquals(MathAppliedProblemPracticeType.INSTANCE.key, request.getScene_id());
            assertEquals(PROBLEM, request.getContent());
            // The solution returned by the once call travels to the practice in the start
            // request's extra_answer.
            assertEquals("列式：5+4=9\n答：小明一共有9个苹果。", request.getExtra_answer());

            // in the practice of her problem, its answer is offered
            open(AutoConfirmPracticeActivity.class, practice);
            // Opening AutoConfirmPracticeActivity with the intent makes it start the session
            // activity, whose intent is then driven here.
            ActivityController<VelroBexContainerActivity> solving = startSession(nextStartedActivity(10000));
            try {
                assertAnswerSheetShowsTheSolution(solving.get());
            } finally {
                // This inner session is torn down before the outer chat's finally runs.
                solving.pause().stop().destroy();
            }
        } finally {
            screen.pause().stop().destroy();
        }
    }

    /**
     * The answer arrives asynchronously, hence the 40 s wait for the tip button. The solution is
     * spread over separate text views, so containsAll checks each piece, and the failure message
     * lists every text shown.
     */
    private static void assertAnswerSheetShowsTheSolution(VelroBexContainerActivity screen) throws InterruptedException {
        View answerButton = screen.findViewById(R.id.btn_tip);
        assertTrue(runUntil(() -> answerButton.getVisibility() == View.VISIBLE, 40000));
        answerButton.performClick();
        // This gives the dialog fragment time to commit before it is looked up by tag.
        run(300);
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("AiMathAppliedProblemDialogFragment");
        List<String> shown = texts(sheet.getDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("小明一共有多少个苹果？", "列式", "5+4=9", "答", "小明一共有9个苹果。")));
    }

    /** Opens the word-problem chat from its home tile, as the child does, at her first turn. */
    private static ActivityController<VelroBexContainerActivity> mathChat() throws InterruptedException {
        // tapHomeTile returns the intent for the confirm screen, which in turn starts the session
        // picked up below.
        open(AutoConfirmPracticeActivity.class, tapHomeTile("解应用题"));
        return startSession(nextStartedActivity(5000));
    }

    /**
     * This only works while the sheet's dialog exists.
     */
    private static EditText problemField(MathInputDialogFragment sheet) {
        return sheet.getDialog().findViewById(R.id.et_content);
    }

    @Test
    public void photographedProblem_isUploaded_andItsAnswerShows() throws Exception {
        logIn("13800000004", "小明", 13);
        // Picking from the album needs the media-image permission granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        installCameras();
        // the photographed page: a heading with its number, then the problem
        server.setOcrReader(image -> "第2题\n" + PROBLEM);
        // the word-problem chat's 拍题目 (its pause button's menu) opens the capture screen of the applied-problem scene
        ActivityController<VelroBexContainerActivity> chat = mathChat();
        // The pause button shows a popup menu, which is read back as the application's latest
        // popup window.
        chat.get().findViewById(R.id.btn_pause).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The tap is retried inside runUntil because the menu may not yet hold its items.
        assertTrue(runUntil(() -> tap(menu, "拍题目"), 5000));
        CaptureSourcePracticeConfirmActivity capture = open(CaptureSourcePracticeConfirmActivity.class, nextStartedActivity(1000));
        chat.pause().stop().destroy();
        pickFromAlbum(capture, photo(Color.RED, "problem.jpg"));

        // one photo is all the scene takes: it is uploaded and the practice starts on it
        Intent started = nextStartedActivity(10000);
        assertEquals(VelroBexContainerActivity.class.getName(), started.getComponent().getClassName());
        // Index 1 is used because the chat opened earlier already sent the first practice_init.
        JsonObject init = body(server.received("api/ai_practice/practice_init").get(1));
        // input_oss names the uploaded object, and a non-empty file shows that the photo really
        // went up.
        assertTrue(server.uploadedFile(init.get("input_oss").getAsString()).length > 0);
        ActivityController<VelroBexContainerActivity> screen = startSession(started);
        try {
            // the answer of the page's problem arrives, and its button opens the sheet that shows it
            assertAnswerSheetShowsTheSolution(screen.get());

            // she answers and the practice ends; 下一题 opens the capture screen for the next problem, and nothing over it
            ((DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("AiMathAppliedProblemDialogFragment")).dismiss();
            server.setAsrTranscriber((start, pcm) -> "5+4=9");
            speak(1500);
            TextView next = screen.get().findViewById(R.id.btn_retry);
            assertTrue(runUntil(() -> next.getVisibility() == View.VISIBLE, 10000));
            assertEquals("下一题", next.getText().toString());
            next.performClick();
            assertEquals(CaptureSourcePracticeConfirmActivity.class.getName(), nextStartedActivity(3000).getComponent().getClassName());
            // Tapping 下一题 finishes the session screen, and no further activity starts within 2 s.
            assertTrue(screen.get().isFinishing());
            assertNull(nextStartedActivity(2000));
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void history_listsTheProblem_andOpensItsReport() throws Exception {
        MathPracticeHistoryActivity history = history(logIn("13800000001", "小明", 13), "rec-math",
                MathAppliedProblemPracticeType.INSTANCE.key);
        assertTrue(shows(history, "小明一共有多少个苹果？"));
        history.findViewById(R.id.btn_report).performClick();

        Intent report = nextStartedActivity(5000);
        assertNotNull(report);
        assertEquals(MathProblemPracticeResultActivity.class.getName(), report.getComponent().getClassName());
        MathProblemPracticeResultActivity result = open(MathProblemPracticeResultActivity.class, report);
        assertTrue(runUntil(() -> shows(result, "数学题"), 5000));
    }

    @Test
    public void history_sameTypeButton_makesAProblemLikeIt_andSolvesIt() throws Exception {
        // The record is seeded under the chat-maths scene, so 同类题 asks the server for an analogous
        // problem tied to rec-chat.
        MathPracticeHistoryActivity history = history(logIn("13800000002", "小明", 13), "rec-chat",
                ChatMathSourcePractice.CHAT_MATH.key);
        history.findViewById(R.id.btn_same_type).performClick();
        // This lets the MathChatFragment dialog show before it is looked up.
        run(300);

        MathChatFragment chat = (MathChatFragment) history.getSupportFragmentManager().findFragmentByTag("MathChatFragment");
        View page = chat.getDialog().getWindow().getDecorView();
        // The analogous problem uses 6 and 5, so its solution is 6+5=11, distinct from PROBLEM's.
        assertTrue(runUntil(() -> texts(page).contains("列式：6+5=11\n答：小明一共有11个苹果。"), 10000));
        assertTrue(texts(page).contains("小明有6个苹果，妈妈又给了他5个，小明一共有多少个苹果？"));
        JsonObject asked = body(server.received("api/ai_practice/practice_init").get(0));
        assertEquals("once_math_analogous_problem2", asked.get("scene_id").getAsString());
        assertEquals("rec-chat", asked.get("old_record_id").getAsString());
    }

    @Test
    public void history_restartButton_startsTheProblemAgain_andItsAnswerShows() throws Exception {
        String token = logIn("13800000003", "小明", 13);
        installCameras();
        MathPracticeHistoryActivity history = history(token, "rec-math", MathAppliedProblemPracticeType.INSTANCE.key);
        history.findViewById(R.id.btn_restart).performClick();

        open(AutoConfirmPracticeActivity.class, nextStartedActivity(5000));
        ActivityController<VelroBexContainerActivity> screen = startSession(nextStartedActivity(10000));
        try {
            JsonObject started = body(server.received("api/ai_practice/practice_init").get(0));
            assertEquals(MathAppliedProblemPracticeType.INSTANCE.key, started.get("scene_id").getAsString());
            // Restarting reuses the old record id, so the server can tie the new session to it.
            assertEquals("rec-math", started.get("old_record_id").getAsString());
            assertEquals(1, started.get("step_mode").getAsInt());

            // the answer of the problem arrives, and its button opens the sheet that shows it
            assertAnswerSheetShowsTheSolution(screen.get());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    /** The maths history, opened as the mine tab's 解题历史 opens it, listing one finished record of the problem. */
    private static MathPracticeHistoryActivity history(String token, String recordId, String scene) throws Exception {
        JsonObject record = new JsonObject();
        record.addProperty("record_id", recordId);
        record.addProperty("scene_id", scene);
        record.addProperty("content", PROBLEM);
        // The history expects the creation time in seconds, hence the division of
        // currentTimeMillis by 1000.
        record.addProperty("create_ts", System.currentTimeMillis() / 1000);
        record.addProperty("status", "complete");
        // The record goes straight into the fake server's per-account store, so the history's list
        // request returns it.
        server.account(token).records.put(recordId, record);
        MathPracticeHistoryActivity history = open(MathPracticeHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MathPracticeHistoryActivity.class));
        assertTrue(runUntil(() -> shows(history, PROBLEM), 5000));
        // The extra 600 ms lets the list settle before callers look up its buttons.
        run(600);
        return history;
    }
}
