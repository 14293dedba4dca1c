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

import com.google.gson.JsonObject;
import app.composition.ui.AttentionDialogFragment;
import app.composition.ui.CompositionTipDialog;
import app.practice.WriteCompositionPracticeType;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity;
import com.selnetix.xiaoyu.res.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** 写作文: a topic typed on the input screen is analysed, material is offered, a model essay is streamed. */
public class CompositionWritingTest extends AppTestSupport {

    @Test
    public void topicAnalysed_thenModelEssayStreamed() throws Exception {
        logIn("13800000001", "小明", 13);
        Composition2InputActivity input = open(Composition2InputActivity.class, Screens.tapTile("写作文"));
        ((EditText) input.findViewById(R.id.et_content)).setText(" 我的妈妈 ");
        // the grade picker lists the grades; 五年级 is chosen
        run(600);
        input.findViewById(R.id.btn_select_grade).performClick();
        run(100);
        RecyclerView grades = ShadowDialog.getLatestDialog().findViewById(R.id.rv_options);
        assertEquals(7, grades.getChildCount());
        grades.getChildAt(2).performClick();
        assertEquals("五年级", ((TextView) input.findViewById(R.id.tv_grade_value)).getText().toString());
        input.findViewById(R.id.btn_analyze).performClick();

        Composition2AnalyzeActivity analysis = open(Composition2AnalyzeActivity.class, nextStartedActivity(1000));
        assertTrue(runUntil(() -> Screens.shows(analysis, "题目的关键词是妈妈"), 15000));
        assertTrue(Screens.shows(analysis, "我的妈妈"));
        // the analysis card and the model essay row come last
        RecyclerView rows = analysis.findViewById(R.id.rv_list);
        assertTrue(runUntil(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return Screens.shows(analysis, "五年级，400字左右") && analysis.findViewById(R.id.btn_build) != null;
        }, 15000));
        JsonObject asked = Screens.body(server.received("api/ai_chat/stream").get(0));
        assertEquals("once_composition_preview", asked.get("scene_id").getAsString());
        assertEquals("我的妈妈", asked.get("title").getAsString());
        assertEquals(15, asked.get("grade_no").getAsInt());

        analysis.findViewById(R.id.btn_build).performClick();
        Composition2BuildModelEssayActivity build = open(Composition2BuildModelEssayActivity.class, nextStartedActivity(1000));
        assertTrue(runUntil(() -> Screens.shows(build, "妈妈的一件小事"), 15000));
        assertEquals("once_composition_example1", Screens.body(server.received("api/ai_practice/practice_init").get(0)).get("scene_id").getAsString());

        build.findViewById(R.id.btn_confirm).performClick();
        Composition2ModelEssayActivity essay = open(Composition2ModelEssayActivity.class, nextStartedActivity(1000));
        assertTrue(runUntil(() -> Screens.shows(essay, "这就是「我的妈妈」"), 15000));
        assertTrue(Screens.shows(essay, "说起「我的妈妈」"));
        JsonObject essayAsked = Screens.body(server.received("api/ai_chat/stream").get(1));
        assertEquals("once_composition_example3", essayAsked.get("scene_id").getAsString());
        assertEquals("妈妈的样子", essayAsked.get("topic").getAsString());
        assertEquals(300, essayAsked.get("limit_min").getAsInt());
        assertEquals(15, essayAsked.get("grade_no").getAsInt());
        int count = Integer.parseInt(((TextView) essay.findViewById(R.id.tv_count)).getText().toString().replaceAll("\\D", ""));
        assertTrue("essay of " + count + " characters", count >= 300);
    }

    @Test
    public void emptyTopic_isRefused() throws Exception {
        logIn("13800000001", "小明", 13);
        Composition2InputActivity input = open(Composition2InputActivity.class, Screens.tapTile("写作文"));
        ((EditText) input.findViewById(R.id.et_content)).setText("   ");
        input.findViewById(R.id.btn_model_essay).performClick();

        assertEquals("题目不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedActivity(300));
        assertTrue(server.received("api/ai_chat/stream").isEmpty());
        assertEquals(View.GONE, input.findViewById(R.id.group_confirm).getVisibility());
    }

    @Test
    public void discussionScreen_showsItsStepsOnce_andTakesATitle() throws Exception {
        logIn("13800000001", "小明", 13);
        AiPracticeStartReq request = new AiPracticeStartReq(WriteCompositionPracticeType.INSTANCE.key, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, 16777215, null);
        Intent intent = WriteCompositionPracticeType.INSTANCE.createCompositionIntent(RuntimeEnvironment.getApplication(), request);
        CompositionConfirmActivity discussion = open(CompositionConfirmActivity.class, intent);
        run(300);
        // the steps tip opens by itself the first time
        CompositionTipDialog tip = (CompositionTipDialog) discussion.getSupportFragmentManager().findFragmentByTag("CompositionTipDialog");
        List<String> tipTexts = Screens.texts(tip.getDialog().getWindow().getDecorView());
        assertTrue(tipTexts.contains("1.审题"));
        tip.getDialog().findViewById(R.id.btn_confirm).performClick();
        run(300);
        assertNull(discussion.getSupportFragmentManager().findFragmentByTag("CompositionTipDialog"));

        ((EditText) discussion.findViewById(R.id.et_composition_title)).setText("我的妈妈");
        run(600);
        discussion.topBar.getRightText().performClick();
        assertTrue(Screens.shows(discussion, "“我的妈妈”"));
        assertEquals(View.VISIBLE, discussion.findViewById(R.id.btn_start).getVisibility());

        CompositionConfirmActivity again = open(CompositionConfirmActivity.class, intent);
        run(300);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("CompositionTipDialog"));
    }

    @Test
    public void result_showsTheOutlineAndAnalysis_andItsPointsToMind() throws Exception {
        String token = logIn("13800000001", "小明", 13);
        JsonObject outline = new JsonObject();
        outline.addProperty("description", "写妈妈对我的爱");
        outline.addProperty("start_para", "点题");
        outline.addProperty("middle_para", "妈妈早上做早饭。妈妈送我上学。");
        outline.addProperty("end_para", "抒情");
        JsonObject analysis = new JsonObject();
        analysis.addProperty("content", "写「妈妈」");
        analysis.addProperty("keywords", "我的、妈妈");
        analysis.addProperty("requirement", "三年级，300字左右");
        analysis.addProperty("structure", "开头点题，中间写事，");
        analysis.addProperty("attention1", "紧扣题目");
        analysis.addProperty("attention_detail1", "每一段都要和「妈妈」有关");
        analysis.addProperty("attention2", "写具体");
        JsonObject record = new JsonObject();
        record.addProperty("record_id", "rec-writing");
        record.addProperty("title", "我的妈妈");
        record.addProperty("create_ts", 1_700_000_000L);
        record.addProperty("take_time", 125_000L);
        record.addProperty("status", "complete");
        record.add("writing_result", outline);
        record.add("writing_analysis", analysis);
        server.account(token).records.put("rec-writing", record);

        // the practice's end opens its type's result screen for the record (the type names no scene id)
        CompositionResultActivity result = open(CompositionResultActivity.class, WriteCompositionPracticeType.INSTANCE
                .createResultIntent(RuntimeEnvironment.getApplication(), "rec-writing", ""));
        assertTrue(runUntil(() -> Screens.shows(result, "题目：我的妈妈"), 5000));
        assertTrue(Screens.shows(result, "①妈妈早上做早饭。\n②妈妈送我上学。"));
        assertTrue(Screens.shows(result, "1.开头点题\n2.中间写事"));
        assertTrue(Screens.shows(result, "三年级，300字左右"));

        // 仔细审题 opens the points to mind, one row each
        result.findViewById(R.id.tv_title_analyze_careful).performClick();
        run(300);
        AttentionDialogFragment points = (AttentionDialogFragment) result.getSupportFragmentManager()
                .findFragmentByTag("CompositionAttentionDetailDialogFragment");
        View sheet = points.getDialog().getWindow().getDecorView();
        assertTrue(runUntil(() -> Screens.texts(sheet).contains("每一段都要和「妈妈」有关"), 5000));
        assertTrue(Screens.texts(sheet).contains("写具体"));
        points.getDialog().findViewById(R.id.btn_close).performClick();
        run(300);
        assertNull(result.getSupportFragmentManager().findFragmentByTag("CompositionAttentionDetailDialogFragment"));
    }

    @Test
    public void topicByPhoto_fillsTheInput() throws Exception {
        logIn("13800000001", "小明", 13);
        server.setOcrReader(image -> "我的妈妈\n请以我的妈妈为题写一篇作文。");
        Composition2InputActivity input = open(Composition2InputActivity.class, Screens.tapTile("写作文"));
        run(600);
        input.findViewById(R.id.btn_camera).performClick();
        Intent toCamera = shadowOf(input).getNextStartedActivityForResult().intent;
        CaptureSourcePracticeConfirmActivity capture = open(CaptureSourcePracticeConfirmActivity.class, toCamera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        run(600);
        capture.findViewById(R.id.btn_bottom_left).performClick();
        Intent pick = shadowOf(capture).getNextStartedActivity();
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(Screens.photo(Color.RED, "topic.jpg"))));

        // one photo of the title is read at once and handed back
        assertTrue(runUntil(capture::isFinishing, 10000));
        assertEquals(1, server.received("api/ocr/writing").size());
        shadowOf(input).receiveResult(toCamera, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        run(300);
        assertTrue(((EditText) input.findViewById(R.id.et_content)).getText().toString().contains("我的妈妈"));
    }
}
