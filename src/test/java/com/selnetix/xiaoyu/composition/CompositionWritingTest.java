/*
 * Covers the 写作文 flow against the fake server. A typed topic is analysed and turned into a model
 * essay, and a chosen word range is sent with the essay request. An empty topic is refused. A
 * home-tile topic is discussed by voice with the teacher down to its outline and result card, a
 * session is limited to 审题 and 范文, and a topic is read from a photo. Each screen opens from the
 * intent the previous one started, and the server's recorded requests show what the app sent.
 * Voice turns are scripted by swapping the ASR transcriber before each speak.
 */
package com.selnetix.xiaoyu.composition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.ComplexFrameBinding;

import com.google.gson.JsonObject;
import app.composition.ui.AttentionDialogFragment;
import app.composition.ui.CompositionTipDialog;
import app.practice.WriteCompositionPracticeType;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.ai.composition.AiCompositionManager;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 写作文: a topic typed on the input screen is analysed, material is offered, a model essay is streamed. */
public class CompositionWritingTest extends AppTestSupport {

    @Test
    public void topicAnalysed_thenModelEssayStreamed() throws Exception {
        logIn("13800000001", "小明", 13);
        Composition2InputActivity input = open(Composition2InputActivity.class, tapHomeTile("写作文"));
        ((EditText) input.findViewById(R.id.et_content)).setText(" 我的妈妈 ");
        // the grade picker lists the grades; 五年级 is chosen
        run(600);
        input.findViewById(R.id.btn_select_grade).performClick();
        run(100);
        RecyclerView grades = ShadowDialog.getLatestDialog().findViewById(R.id.rv_options);
        // Seven grade options are bound; the third one, at index 2, is 五年级.
        assertEquals(7, grades.getChildCount());
        grades.getChildAt(2).performClick();
        assertEquals("五年级", ((TextView) input.findViewById(R.id.tv_grade_value)).getText().toString());
        // The topic was typed with spaces around it, and the analysis request below must carry it
        // trimmed.
        input.findViewById(R.id.btn_analyze).performClick();

        Composition2AnalyzeActivity analysis = open(Composition2AnalyzeActivity.class, nextStartedActivity(1000));
        assertTrue(runUntil(() -> shows(analysis, "题目的关键词是妈妈"), 15000));
        assertTrue(shows(analysis, "我的妈妈"));
        // the analysis card and the model essay row come last
        RecyclerView rows = analysis.findViewById(R.id.rv_list);
        assertTrue(runUntil(() -> {
            // Rows are laid out only near the scroll position, so every poll moves the list to its
            // last item until both the analysis card and the build button exist.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return shows(analysis, "五年级，400字左右") && analysis.findViewById(R.id.btn_build) != null;
        }, 15000));
        JsonObject asked = body(server.received("api/ai_chat/stream").get(0));
        assertEquals("once_composition_preview", asked.get("scene_id").getAsString());
        assertEquals("我的妈妈", asked.get("title").getAsString());
        // The same grade_no is expected again on the essay request below, so the chosen grade
        // carries through both steps.
        assertEquals(15, asked.get("grade_no").getAsInt());

        analysis.findViewById(R.id.btn_build).performClick();
        Composition2BuildModelEssayActivity build = open(Composition2BuildModelEssayActivity.class, nextStartedActivity(1000));
        assertTrue(runUntil(() -> shows(build, "妈妈的一件小事"), 15000));
        // The build screen's start is the first practice_init the server receives.
        assertEquals("once_composition_example1", body(server.received("api/ai_practice/practice_init").get(0)).get("scene_id").getAsString());

        build.findViewById(R.id.btn_confirm).performClick();
        Composition2ModelEssayActivity essay = open(Composition2ModelEssayActivity.class, nextStartedActivity(1000));
        assertTrue(runUntil(() -> shows(essay, "这就是「我的妈妈」"), 15000));
        assertTrue(shows(essay, "说起「我的妈妈」"));
        // Index 1, because the analysis used the first stream request and the essay uses the
        // second.
        JsonObject essayAsked = body(server.received("api/ai_chat/stream").get(1));
        assertEquals("once_composition_example3", essayAsked.get("scene_id").getAsString());
        assertEquals("妈妈的样子", essayAsked.get("topic").getAsString());
        // limit_min is 300 here, although the analysis card shows 400字左右.
        assertEquals(300, essayAsked.get("limit_min").getAsInt());
        assertEquals(15, essayAsked.get("grade_no").getAsInt());
        // All non-digits are stripped from the count label, so any text around the number is
        // ignored.
        int count = Integer.parseInt(((TextView) essay.findViewById(R.id.tv_count)).getText().toString().replaceAll("\\D", ""));
        assertTrue("essay of " + count + " characters", count >= 300);
    }

    @Test
    public void smallerMinimumChosen_theMaximumShownIsTheOneAsked() throws Exception {
        logIn("13800000001", "小明", 13);
        Composition2InputActivity input = open(Composition2InputActivity.class, tapHomeTile("写作文"));
        ((EditText) input.findViewById(R.id.et_content)).setText("我的妈妈");
        run(600);
        // The model-essay button skips the analysis, so there is no analysis stream; the essay
        // request is index 0 below.
        input.findViewById(R.id.btn_model_essay).performClick();
        Composition2BuildModelEssayActivity build = open(Composition2BuildModelEssayActivity.class, nextStartedActivity(1000));
        assertTrue(runUntil(() -> shows(build, "妈妈的一件小事"), 15000));
        build.findViewById(R.id.btn_min_count).performClick();
        run(100);
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_options)).getChildAt(0).performClick();
        // After the first minimum option is chosen, the maximum shows 350, and the request must
        // carry that 350 together with limit_min 300.
        assertEquals("350", ((TextView) build.findViewById(R.id.btn_max_count)).getText().toString());
        build.findViewById(R.id.btn_confirm).performClick();
        Composition2ModelEssayActivity essay = open(Composition2ModelEssayActivity.class, nextStartedActivity(1000));
        assertTrue(runUntil(() -> shows(essay, "这就是「我的妈妈」"), 15000));
        JsonObject essayAsked = body(server.received("api/ai_chat/stream").get(0));
        assertEquals("once_composition_example3", essayAsked.get("scene_id").getAsString());
        assertEquals(300, essayAsked.get("limit_min").getAsInt());
        assertEquals(350, essayAsked.get("limit_max").getAsInt());
    }

    @Test
    public void emptyTopic_isRefused() throws Exception {
        logIn("13800000001", "小明", 13);
        Composition2InputActivity input = open(Composition2InputActivity.class, tapHomeTile("写作文"));
        ((EditText) input.findViewById(R.id.et_content)).setText("   ");
        // Input made only of spaces counts as empty.
        input.findViewById(R.id.btn_model_essay).performClick();

        assertEquals("题目不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedActivity(300));
        assertTrue(server.received("api/ai_chat/stream").isEmpty());
        // The confirm group stays hidden, as well as nothing being opened or requested.
        assertEquals(View.GONE, input.findViewById(R.id.group_confirm).getVisibility());
    }

    @Test
    public void homeTileTopic_isDiscussedWithTheTeacher_andEndsOnItsOutline() throws Exception {
        // The home card is stored before login, so the home tab loads exactly this one tile.
        server.store().addHomeCard("quick_entries", WriteCompositionPracticeType.INSTANCE.key, "我的妈妈", "作文题");
        String token = logIn("13800000001", "小明", 13);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        installCameras();
        // the home tab's tile of the topic opens the capture screen; its 自由选题 tab (here after 看图写话) the discussion screen
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        RecyclerView tiles = home.get().findViewById(R.id.rv_quick);
        // Waits for the single tile to bind before tapping it.
        assertTrue(runUntil(() -> tiles.getChildCount() == 1, 10000));
        tiles.getChildAt(0).performClick();
        Intent toCapture = nextStartedActivity(1000);
        // The home screen is paused and stopped, as it would be under the new activity.
        home.pause().stop();
        CaptureSourcePracticeConfirmActivity capture = open(CaptureSourcePracticeConfirmActivity.class, toCapture);
        run(600);
        assertTrue(texts(capture.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("拍作文题", "看图写话", "自由选题")));
        // a tap: Robolectric draws no frames, so the strip's smooth scroll that centres its tab may never run
        visibleWithText(capture, "看图写话").performClick();
        // Switching to 看图写话 shows its prompt within a second.
        assertTrue(runUntil(() -> shows(capture, "平行拍摄看图写话题目"), 1000));
        visibleWithText(capture, "自由选题").performClick();
        CompositionConfirmActivity discussion = open(CompositionConfirmActivity.class, nextStartedActivity(1000));
        // Lets the capture screen settle before it is checked while the discussion is on top.
        run(300);
        // the capture screen under it, which back returns to, is on 看图写话 again, not on the other photo tab
        assertTrue(shows(capture, "平行拍摄看图写话题目"));

        // the steps tip opens by itself
        CompositionTipDialog tip = (CompositionTipDialog) discussion.getSupportFragmentManager().findFragmentByTag("CompositionTipDialog");
        // The tip dialog is found by its fragment tag, and its first step reads 1.审题.
        assertTrue(texts(tip.getDialog().getWindow().getDecorView()).contains("1.审题"));
        tip.getDialog().findViewById(R.id.btn_confirm).performClick();
        run(300);
        assertTrue(shows(discussion, "“我的妈妈”"));
        // back opens the title for editing: an empty one is refused, another is taken
        discussion.getOnBackPressedDispatcher().onBackPressed();
        // After back, the title field is open for editing, and the top bar's right text submits
        // it.
        EditText title = discussion.findViewById(R.id.et_composition_title);
        title.setText(" ");
        discussion.topBar.getRightText().performClick();
        assertEquals("请输入作文标题", ShadowToast.getTextOfLatestToast());
        title.setText("我的好妈妈");
        discussion.topBar.getRightText().performClick();
        assertTrue(shows(discussion, "“我的好妈妈”"));
        run(600);
        discussion.findViewById(R.id.btn_start).performClick();
        // The start request must carry the edited title, not the home card's title.
        assertTrue(runUntil(() -> !server.received("api/ai_practice/practice_init").isEmpty(), 10000));
        JsonObject started = body(server.received("api/ai_practice/practice_init").get(0));
        assertEquals(WriteCompositionPracticeType.INSTANCE.key, started.get("scene_id").getAsString());
        assertEquals("我的好妈妈", started.get("title").getAsString());
        ActivityController<VelroBexContainerActivity> screen = Robolectric.buildActivity(VelroBexContainerActivity.class,
                nextStartedActivity(10000)).setup();
        VelroBexContainerActivity session = screen.get();
        try {
            // The steps below depend on the session being driven by the composition manager.
            assertTrue(session.sessionController.manager instanceof AiCompositionManager);
            // the title's analysis: the child answers; then the outline waits for 继续
            View intro = ((ComplexFrameBinding) session.sessionController.binding.includeIntro).getRoot();
            assertTrue(runUntil(() -> intro.getVisibility() == View.VISIBLE, 5000));
            intro.performClick();
            View childVolume = session.findViewById(R.id.view_user_volume);
            // The child's volume view becoming visible marks the point where the app is listening.
            assertTrue(runUntil(() -> childVolume.getVisibility() == View.VISIBLE, 8000));
            assertTrue(shows(session, "1.题目解析"));
            // Set before speaking, so this turn's answer becomes the first outline point.
            server.setAsrTranscriber((start, pcm) -> "我想写妈妈给我做饭");
            speak(1500);
            TextView next = session.findViewById(R.id.btn_finish);
            assertTrue(runUntil(() -> next.isShown() && "继续".contentEquals(next.getText()), 15000));
            // Swapped before 继续, so the next turn's recording gives the second point.
            server.setAsrTranscriber((start, pcm) -> "妈妈下雨天送我上学");
            next.performClick();
            assertTrue(runUntil(() -> childVolume.getVisibility() == View.VISIBLE, 15000));
            assertTrue(shows(session, "2.大纲讨论"));
            speak(1500);
            assertTrue(runUntil(() -> !server.received("api/ai_teacher/practice_result").isEmpty(), 15000));
            // The two spoken turns leave four chats stored for the account.
            assertEquals(4, server.account(token).chats.size());
            run(600);
            // The finish button now closes the session, so the result screen is the next activity
            // started.
            session.findViewById(R.id.btn_finish).performClick();
        } finally {
            screen.pause().stop().destroy();
        }

        // the result: the outline of what the child said, the title's analysis for the grade
        CompositionResultActivity result = open(CompositionResultActivity.class, nextStartedActivity(3000));
        assertTrue(runUntil(() -> shows(result, "题目：我的好妈妈"), 5000));
        // Each spoken answer becomes a numbered outline point, marked ① and ② with a full stop
        // added.
        assertTrue(shows(result, "①我想写妈妈给我做饭。\n②妈妈下雨天送我上学。"));
        assertTrue(shows(result, "围绕「好妈妈」，写2件事"));
        assertTrue(shows(result, "三年级，300字左右"));
        // The four-line outline opens on the title, has one line for each spoken point, and closes
        // on 好妈妈.
        assertTrue(shows(result, "1.开头点题「我的好妈妈」\n2.写妈妈给我做饭\n3.写妈妈下雨天送我上学\n4.结尾写「好妈妈」带给我的感受"));
        // 注意事项 opens the points to mind, one row each
        result.findViewById(R.id.tv_title_analyze_careful).performClick();
        run(300);
        AttentionDialogFragment points = (AttentionDialogFragment) result.getSupportFragmentManager()
                .findFragmentByTag("CompositionAttentionDetailDialogFragment");
        // The points are searched for in the dialog's decor view, one per row.
        View sheet = points.getDialog().getWindow().getDecorView();
        assertTrue(runUntil(() -> texts(sheet).contains("每一段都要和「好妈妈」有关"), 5000));
        assertTrue(texts(sheet).contains("把「妈妈给我做饭」写具体"));
        assertTrue(texts(sheet).contains("「妈妈给我做饭」「妈妈下雨天送我上学」各写一段"));
        points.getDialog().findViewById(R.id.btn_close).performClick();
        run(300);
        // Closing removes the fragment altogether rather than only hiding it.
        assertNull(result.getSupportFragmentManager().findFragmentByTag("CompositionAttentionDetailDialogFragment"));

        // download saves the result as a card to the gallery; share (after the two's common 3-second guard) hands
        // the card to the share sheet
        result.findViewById(R.id.btn_download).performClick();
        assertTrue(runUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Download saves the card without starting any activity.
        assertNull(shadowOf(result).getNextStartedActivity());
        // Share is refused until lastActionTime has passed, so the test waits up to 30 seconds for
        // the clock to reach it.
        assertTrue(runUntil(() -> System.currentTimeMillis() >= result.lastActionTime, 30000));
        assertSharesThePoster(result);
    }

    @Test
    public void modelEssayStep_writesTheEssayFromWhatTheChildSaid() throws Exception {
        String token = logIn("13800000011", "小明", 13);
        installCameras();
        server.setAsrTranscriber((start, pcm) -> "我想写妈妈下雨天送我上学");
        // the discussion screen of a typed title, as the capture screen's 自由选题 opens it
        AiPracticeStartReq request = new AiPracticeStartReq(WriteCompositionPracticeType.INSTANCE.key, null, null, null, null,
                null, null, null, null, null, "我的妈妈", null, null, null, null, null, null, null, null, null, null, null, null,
                null, ~(1 | 1 << 10) & 0xFFFFFF, null);
        CompositionConfirmActivity discussion = open(CompositionConfirmActivity.class,
                WriteCompositionPracticeType.INSTANCE.createCompositionIntent(RuntimeEnvironment.getApplication(), request));
        // The tip opens by itself and is dismissed before the step choices are tapped.
        run(300);
        ((CompositionTipDialog) discussion.getSupportFragmentManager().findFragmentByTag("CompositionTipDialog")).dismiss();
        run(300);
        // 审题 and 范文 are discussed, not the outline
        visibleWithText(discussion, "2.大纲").performClick();
        // With these two taps, 审题 and 范文 remain chosen, and the choice goes out as step_mode in
        // the start request.
        visibleWithText(discussion, "3.范文").performClick();
        run(600);
        discussion.findViewById(R.id.btn_start).performClick();
        ActivityController<VelroBexContainerActivity> screen = Robolectric.buildActivity(VelroBexContainerActivity.class,
                nextStartedActivity(10000)).setup();
        VelroBexContainerActivity session = screen.get();
        try {
            assertEquals(5, body(server.received("api/ai_practice/practice_init").get(0)).get("step_mode").getAsInt());
            View intro = ((ComplexFrameBinding) session.sessionController.binding.includeIntro).getRoot();
            assertTrue(runUntil(() -> intro.getVisibility() == View.VISIBLE, 5000));
            intro.performClick();
            assertTrue(runUntil(() -> session.findViewById(R.id.view_user_volume).getVisibility() == View.VISIBLE, 8000));
            speak(1500);
            // the model essay tells what she said, and ends the discussion
            assertTrue(runUntil(() -> shows(session, "有一次，妈妈下雨天送我上学。"), 15000));
            assertTrue(runUntil(() -> !server.received("api/ai_teacher/practice_result").isEmpty(), 15000));
            // This session has only the 审题 and 范文 steps, so it leaves three chats where the
            // outline session left four.
            assertEquals(3, server.account(token).chats.size());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void topicByPhoto_fillsTheInput() throws Exception {
        logIn("13800000001", "小明", 13);
        server.setOcrReader(image -> "我的妈妈\n请以我的妈妈为题写一篇作文。");
        Composition2InputActivity input = open(Composition2InputActivity.class, tapHomeTile("写作文"));
        run(600);
        input.findViewById(R.id.btn_camera).performClick();
        // The camera is started for a result, so its intent is taken from the started-for-result
        // record.
        Intent toCamera = shadowOf(input).getNextStartedActivityForResult().intent;
        CaptureSourcePracticeConfirmActivity capture = open(CaptureSourcePracticeConfirmActivity.class, toCamera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        run(600);
        capture.findViewById(R.id.btn_bottom_left).performClick();
        Intent pick = shadowOf(capture).getNextStartedActivity();
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo(Color.RED, "topic.jpg"))));

        // one photo of the title is read at once and handed back
        assertTrue(runUntil(capture::isFinishing, 10000));
        // Exactly one writing OCR request for the single photo.
        assertEquals(1, server.received("api/ocr/writing").size());
        // The two activities were opened separately, so the capture screen's result code and data
        // are handed to the input screen by hand.
        shadowOf(input).receiveResult(toCamera, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        run(300);
        // A contains check, so it holds whether the input keeps the whole OCR text or only its
        // title line.
        assertTrue(((EditText) input.findViewById(R.id.et_content)).getText().toString().contains("我的妈妈"));
    }
}
