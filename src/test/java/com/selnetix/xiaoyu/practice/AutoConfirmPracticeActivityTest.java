/*
 * Tests the confirm screen that starts its practice without a tap. With the camera and microphone
 * granted, it starts a new session, records it on the server and closes with RESULT_OK.
 * openWithUnfinishedRecord stores a started familiar-article record with two turns on the server,
 * and the same record on the device under the scene's key, so the screen asks whether to continue.
 * Continue resumes from the record's context without practice_init; restart makes a new record at
 * task 0 and clears the device record.
 */
package com.selnetix.xiaoyu.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.common.AppUtils;
import app.common.AppUtils2;
import app.practice.FamiliarArticlePractice;
import app.practice.FreeChatPractice;
import app.practice.dialog.PracticeRecordDialogFragment;
import app.practice.upload.PracticeUtils;

import ai.practice.view.AppDialogFragmentPracticeRecordBinding;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.ai.data.AiPracticeRecord;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;

import utils.KvStore;

/** The confirm screen that starts its practice at once. */
public class AutoConfirmPracticeActivityTest extends AppTestSupport {

    @Test
    public void withPermissionsGranted_startsTheSessionWithNothingBeneath() throws Exception {
        String token = logIn("13800000004", "小明", 14);
        // With both permissions granted, no prompt holds back the automatic start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");

        // Only the scene and an empty second field are set; the flag argument is ~1, every bit set
        // except bit 0.
        AutoConfirmPracticeActivity confirm = open(AutoConfirmPracticeActivity.class,
                FreeChatPractice.INSTANCE.createIntent(RuntimeEnvironment.getApplication(),
                        new AiPracticeStartReq("ai_free_chats_new", "", null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, ~1, null)));
        Intent session = nextStartedActivity(5000);

        assertNotNull("no session was started", session);
        assertEquals(VelroBexContainerActivity.class.getName(), session.getComponent().getClassName());
        AiPracticeStartRsp started = session.getParcelableExtra("PARAMS_DATA");
        assertEquals("ai_free_chats_new", started.getScene_id());
        // The response's record id is one that the server stored for this account.
        assertTrue(server.account(token).records.containsKey(started.getRecord_id()));
        assertTrue(confirm.isFinishing());
        // The confirm closes with RESULT_OK once the session has started, so nothing is left
        // beneath it.
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
    }

    /**
     * A familiar-article practice left unfinished: its record and two chat turns on the server, and the resumable
     * record the session keeps on the device. Then the screen is opened as the article's type opens it.
     */
    private static AutoConfirmPracticeActivity openWithUnfinishedRecord(String token) throws Exception {
        // The permissions are granted so that only the record dialog, and no permission prompt,
        // can stop the start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        JsonObject record = new JsonObject();
        record.addProperty("record_id", "rec-old");
        record.addProperty("scene_id", "ai_article_familiar");
        record.addProperty("article_title", "秋天的雨");
        record.addProperty("status", "started");
        // The record has to be on the server too, because continue fetches its context from there.
        server.account(token).records.put("rec-old", record);
        // Two turns in stage 1, with task 0 and task 1; the resumed session is checked against the
        // last of them.
        for (int task = 0; task < 2; task++) {
            JsonObject turn = new JsonObject();
            turn.addProperty("record_id", "rec-old");
            turn.addProperty("stage_no", 1);
            turn.addProperty("task_no", task);
            turn.addProperty("query", "第" + task + "段");
            turn.addProperty("reply", "好");
            server.account(token).chats.add(turn);
        }
        // The device record is stored under the key PracticeUtils builds for the scene, with a
        // start time one minute in the past.
        KvStore.put(AppUtils.getCache().toJsonString(new AiPracticeRecord("rec-old", "ai_article_familiar",
                System.currentTimeMillis() - 60_000L, new AiPracticeExtraParam())), PracticeUtils.buildRecordKey("ai_article_familiar"));

        // The article's title and text are set; the flag argument is every bit set except bits 0,
        // 1, 7 and 8.
        AiPracticeStartReq request = new AiPracticeStartReq("ai_article_familiar", "", null, null, null, null, null, "秋天的雨",
                "秋天的雨，是一把钥匙。", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ~(1 | 2 | 1 << 7 | 1 << 8), null);
        AutoConfirmPracticeActivity confirm = open(AutoConfirmPracticeActivity.class,
                FamiliarArticlePractice.INSTANCE.createIntent(RuntimeEnvironment.getApplication(), request));
        run(300);
        return confirm;
    }

    private static AppDialogFragmentPracticeRecordBinding recordDialog(AutoConfirmPracticeActivity confirm) {
        // The dialog is found by its tag; if it was never shown the lookup returns null and the
        // cast and binding call fail the test.
        PracticeRecordDialogFragment dialog = (PracticeRecordDialogFragment) confirm.getSupportFragmentManager()
                .findFragmentByTag("PracticeRecordDialogFragment");
        return (AppDialogFragmentPracticeRecordBinding) dialog.getBinding();
    }

    @Test
    public void unfinishedRecord_continueResumesItsSessionWhereItLeftOff() throws Exception {
        String token = logIn("13800000006", "小明", 13);
        AutoConfirmPracticeActivity confirm = openWithUnfinishedRecord(token);
        AppDialogFragmentPracticeRecordBinding dialog = recordDialog(confirm);
        // The screen waits for the child's choice: the dialog is up and no practice has been
        // started yet.
        assertEquals("从上次的 学习进度 继续吧？", dialog.tvTitle.getText().toString());
        assertTrue(server.received("api/ai_practice/practice_init").isEmpty());

        dialog.btnConfirm.performClick();
        Intent session = nextStartedActivity(5000);

        // Continuing first asks the server for the old record's context.
        assertEquals("record_id=rec-old", server.received("api/ai_practice/record_context").get(0).query);
        assertEquals(VelroBexContainerActivity.class.getName(), session.getComponent().getClassName());
        AiPracticeStartRsp started = session.getParcelableExtra("PARAMS_DATA");
        assertEquals("rec-old", started.getRecord_id());
        assertEquals(Integer.valueOf(1), started.getCurr_stage());
        // Stage 1, task 1 match the last turn stored in openWithUnfinishedRecord.
        assertEquals(Integer.valueOf(1), started.getCurr_task());
        assertEquals(Boolean.TRUE, started.getExtra_param().getFromRecord());
        // A resumed session never calls practice_init.
        assertTrue(server.received("api/ai_practice/practice_init").isEmpty());
    }

    @Test
    public void unfinishedRecord_restartStartsANewRecordAndForgetsTheOld() throws Exception {
        String token = logIn("13800000007", "小红", 13);
        AutoConfirmPracticeActivity confirm = openWithUnfinishedRecord(token);

        recordDialog(confirm).btnCancel.performClick();
        Intent session = nextStartedActivity(5000);

        // Restarting never asks for the old record's context.
        assertTrue(server.received("api/ai_practice/record_context").isEmpty());
        AiPracticeStartRsp started = session.getParcelableExtra("PARAMS_DATA");
        assertNotEquals("rec-old", started.getRecord_id());
        // The new record starts at task 0.
        assertEquals(Integer.valueOf(0), started.getCurr_task());
        assertTrue(server.account(token).records.containsKey(started.getRecord_id()));
        // The device record kept under the scene's key reads back empty after restarting.
        assertEquals("", AppUtils2.getPrefString(PracticeUtils.buildRecordKey("ai_article_familiar")));
    }
}
