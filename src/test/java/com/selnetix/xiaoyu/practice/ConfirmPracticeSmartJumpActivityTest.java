/*
 * Checks how ConfirmPracticeSmartJumpActivity routes a school task id. The activity fetches the
 * task's detail, finishes itself and starts a screen chosen by the task's scene. An agent scene
 * leads to AgentPracticeConfirmActivity, whose start button then initialises the practice. A known
 * practice scene leads to that scene's own confirm screen, which receives the task as event id and
 * type. An unknown scene opens nothing. Each test adds its task to the fake server under a fresh
 * login and builds the jump intent with ResultDialogShower.buildIntent.
 */
package com.selnetix.xiaoyu.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.crop.util.ResultDialogShower;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.agent.AgentPracticeConfirmActivity;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.sentence.ImitatingSentenceConfirmActivity;

import ai.practice.view.ConstraintMultiTextBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Opening a school task by its id (a message's or a page's link): the task's confirm screen, then its session. */
public class ConfirmPracticeSmartJumpActivityTest extends AppTestSupport {

    @Test
    public void agentTask_opensItsConfirmScreen_whichStartsTheTask() throws Exception {
        String token = logIn("13800000011", "小明", 13);
        // addSchoolTask takes the title, teacher, scene id, display title and description in that
        // order. It returns the id that the jump intent carries.
        String taskId = server.addSchoolTask(token, "介绍你的家乡", "王老师", "ai_hometown", "口语表达", "用三句话介绍家乡");

        ConfirmPracticeSmartJumpActivity jump = open(ConfirmPracticeSmartJumpActivity.class,
                ResultDialogShower.buildIntent(RuntimeEnvironment.getApplication(), taskId, "school_task"));
        Intent next = nextStartedActivity(3000);

        // The detail is requested by the task id alone, sent as the query task_id=<id>.
        assertEquals("task_id=" + taskId, server.received("api/school_task/detail").get(0).query);
        assertTrue(jump.isFinishing());
        assertEquals(AgentPracticeConfirmActivity.class.getName(), next.getComponent().getClassName());
        AgentPracticeConfirmActivity confirm = open(AgentPracticeConfirmActivity.class, next);
        ConstraintMultiTextBinding shown = (ConstraintMultiTextBinding) confirm.getBinding();
        // The confirm screen shows the title, the teacher with a sender prefix, and the
        // description. On this screen titleText acts as the start button.
        assertEquals("介绍你的家乡", shown.actionText.getText().toString());
        assertEquals("来自@王老师", shown.detailText.getText().toString());
        assertEquals("用三句话介绍家乡", shown.subtitleText.getText().toString());
        assertEquals(View.VISIBLE, shown.titleText.getVisibility());

        run(1000); // the start button takes no tap in its first 800 ms
        // Tapping titleText starts the session. The practice_init body must carry the task as
        // event_id and event_type.
        shown.titleText.performClick();
        Intent session = nextStartedActivity(3000);

        assertEquals(VelroBexContainerActivity.class.getName(), session.getComponent().getClassName());
        AiPracticeStartRsp started = session.getParcelableExtra("PARAMS_DATA");
        assertEquals("ai_hometown", started.getScene_id());
        assertEquals("口语表达", started.getExtra_param().getDisplay_title());
        String init = server.received("api/ai_practice/practice_init").get(0).body;
        assertTrue(init, init.contains("\"event_id\":\"" + taskId + "\"") && init.contains("\"event_type\":\"school_task\""));
        // The record id handed to the session must exist among this account's records on the
        // server.
        assertTrue(server.account(token).records.containsKey(started.getRecord_id()));
    }

    @Test
    public void taskOfAnUnknownScene_opensNothing() throws Exception {
        String token = logIn("13800000012", "小红", 12);
        String taskId = server.addSchoolTask(token, "背一首诗", "李老师", "poem_unknown", "背诵", null);

        ConfirmPracticeSmartJumpActivity jump = open(ConfirmPracticeSmartJumpActivity.class,
                ResultDialogShower.buildIntent(RuntimeEnvironment.getApplication(), taskId, "school_task"));
        // The result of runUntil is ignored here, because the next assertion checks isFinishing
        // directly.
        runUntil(jump::isFinishing, 3000);

        assertTrue(jump.isFinishing());
        // Within 500 ms no activity starts, and no practice is initialised for the unknown scene.
        assertNull(nextStartedActivity(500));
        assertTrue(server.received("api/ai_practice/practice_init").isEmpty());
    }

    @Test
    public void taskOfAPracticeScene_opensThatScenesConfirmScreenForTheTask() throws Exception {
        String token = logIn("13800000013", "小刚", 13);
        String taskId = server.addSchoolTask(token, "仿写句子", "张老师", "ai_sentence_imitation", "句子仿写", "仿写一个比喻句");

        ConfirmPracticeSmartJumpActivity jump = open(ConfirmPracticeSmartJumpActivity.class,
                ResultDialogShower.buildIntent(RuntimeEnvironment.getApplication(), taskId, "school_task"));
        Intent next = nextStartedActivity(3000);

        assertTrue(jump.isFinishing());
        assertEquals(ImitatingSentenceConfirmActivity.class.getName(), next.getComponent().getClassName());
        // The sentence-imitation confirm screen receives the start request with the scene id, and
        // with the task id and type as its event.
        AiPracticeStartReq request = next.getParcelableExtra("PARAMS_DATA");
        assertEquals("ai_sentence_imitation", request.getScene_id());
        assertEquals(taskId, request.getEvent_id());
        assertEquals("school_task", request.getEvent_type());
    }
}
