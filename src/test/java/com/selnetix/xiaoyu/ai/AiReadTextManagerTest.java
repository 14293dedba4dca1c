package com.selnetix.xiaoyu.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.practice.ReadTextPractice;

import com.google.gson.JsonObject;
import com.iflytek.cloud.SpeechEvaluator;
import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.article.CommonArticleResultActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.selnetix.xiaoyu.res.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** 朗读课文: the child reads the article aloud one paragraph at a time, each reading is evaluated, and the result opens. */
public class AiReadTextManagerTest extends AppTestSupport {

    @Test
    public void eachParagraphReadAloudIsEvaluated_thenTheResultOpens() throws Exception {
        String token = logIn("13800000121", "小明", 13);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        installCameras();
        // whenever she is heard, the child reads the first paragraph
        server.setAsrTranscriber((start, pcm) -> "床前明月光疑是地上霜");
        SpeechEvaluator.setReader((text, pcm) -> "床前明月光疑是地上霜");
        ReadTextPractice type = ReadTextPractice.READ_TEXT;
        open(AutoConfirmPracticeActivity.class, type.createIntent(RuntimeEnvironment.getApplication(),
                new AiPracticeStartReq(type.key, null, null, null, null, null, null, "静夜思", "床前明月光，疑是地上霜。\n举头望明月，低头思故乡。",
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16777214 - 128 - 256, null)));
        ActivityController<VelroBexContainerActivity> screen = Robolectric.buildActivity(VelroBexContainerActivity.class,
                nextStartedActivity(5000)).setup();
        VelroBexContainerActivity session = screen.get();
        List<JsonObject> chats = server.account(token).chats;
        try {
            ((ai.practice.view.ComplexFrameBinding) session.sessionController.binding.includeIntro).getRoot().performClick();
            AtomicInteger state = session.sessionController.manager.getViewModel().state;
            View pause = session.findViewById(R.id.btn_pause);
            BooleanSupplier resultSent = () -> !server.received("api/ai_teacher/practice_result").isEmpty();
            for (int turn = 0; turn < 20 && !resultSent.getAsBoolean(); turn++) {
                int said = chats.size();
                assertTrue(runUntil(() -> recogniserListens() || state.get() == 29 || resultSent.getAsBoolean(), 10000));
                if (state.get() == 29) {
                    // the evaluation stays on the board until the child pauses and goes on
                    pause.performClick();
                    run(500);
                    pause.performClick();
                    assertTrue(runUntil(() -> state.get() != 29, 10000));
                } else if (!resultSent.getAsBoolean()) {
                    speak(1500);
                    assertTrue(runUntil(() -> chats.size() > said || resultSent.getAsBoolean(), 10000));
                }
            }
            assertTrue(resultSent.getAsBoolean());
            // each paragraph's reading is scored against it
            assertEquals(List.of("2/0 100 床(0)前(0)明(0)月(0)光(0)疑(0)是(0)地(0)上(0)霜(0)", "2/1 33 举(2)头(2)望(2)明(0)月(0)低(2)头(2)思(2)故(2)乡(2)"),
                    chats.stream().filter(c -> c.has("eval_score")).map(c -> c.get("stage_no").getAsInt() + "/" + c.get("task_no").getAsInt()
                            + " " + Math.round(c.get("eval_score").getAsFloat()) + " " + c.get("eval_sentence").getAsString()).toList());
            View finish = session.findViewById(R.id.btn_finish);
            assertTrue(runUntil(() -> finish.getVisibility() == View.VISIBLE, 5000));
            finish.performClick();
            Intent result = nextStartedActivity(3000);
            assertEquals(CommonArticleResultActivity.class.getName(), result.getComponent().getClassName());
        } finally {
            screen.pause().stop().destroy();
            SpeechEvaluator.setReader(null);
        }
    }
}
