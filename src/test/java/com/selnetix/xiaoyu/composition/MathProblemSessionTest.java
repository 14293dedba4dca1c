package com.selnetix.xiaoyu.composition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import app.practice.MathAppliedProblemPracticeType;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.maths.MathProblemPracticeResultActivity;
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** 解应用题: the AI teacher talks a photographed word problem through with the child, and its report opens. */
public class MathProblemSessionTest extends AppTestSupport {

    @Test
    public void photographedProblem_isTalkedThrough_andItsReportOpens() throws Exception {
        String token = logIn("13800000001", "小明", 13);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.READ_MEDIA_IMAGES");
        installCameras();
        server.setAsrTranscriber((start, pcm) -> "五加四等于九");
        CaptureSourcePracticeConfirmActivity capture = open(CaptureSourcePracticeConfirmActivity.class,
                MathAppliedProblemPracticeType.INSTANCE.createIntent(RuntimeEnvironment.getApplication(),
                        new AiPracticeStartReq(MathAppliedProblemPracticeType.INSTANCE.key, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                16777214, null)));
        run(600);
        capture.findViewById(R.id.btn_bottom_left).performClick();
        shadowOf(capture).receiveResult(shadowOf(capture).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(Screens.photo(Color.RED, "problem.jpg"))));
        ActivityController<VelroBexContainerActivity> screen = Robolectric.buildActivity(VelroBexContainerActivity.class,
                nextStartedActivity(10000)).setup();
        VelroBexContainerActivity session = screen.get();
        try {
            session.findViewById(R.id.layout_start).performClick();
            View childVolume = session.findViewById(R.id.view_user_volume);
            assertTrue(runUntil(() -> childVolume.getVisibility() == View.VISIBLE, 8000));
            assertTrue(server.account(token).chats.get(0).get("is_auto_req").getAsBoolean());
            speak(1500);
            assertTrue(runUntil(() -> server.account(token).chats.size() == 2, 10000));
            assertEquals("五加四等于九", server.account(token).chats.get(1).get("query").getAsString());
            View finishHint = session.findViewById(R.id.tv_finish_hint);
            assertTrue(runUntil(() -> finishHint.getVisibility() == View.VISIBLE, 10000));
            assertTrue(runUntil(() -> !server.received("api/ai_teacher/practice_result").isEmpty(), 5000));
            session.findViewById(R.id.btn_finish).performClick();
            assertTrue(session.isFinishing());
        } finally {
            screen.pause().stop().destroy();
        }
        Intent report = nextStartedActivity(3000);
        assertEquals(MathProblemPracticeResultActivity.class.getName(), report.getComponent().getClassName());
        MathProblemPracticeResultActivity result = open(MathProblemPracticeResultActivity.class, report);
        assertTrue(runUntil(() -> Screens.shows(result, "数学题"), 5000));
        JsonObject record = server.account(token).records.values().iterator().next();
        assertEquals("complete", record.get("status").getAsString());
    }
}
