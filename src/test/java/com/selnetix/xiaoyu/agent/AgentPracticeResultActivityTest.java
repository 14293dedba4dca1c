/*
 * Tests the practice result screen, opened by the same result intents the records list uses. The
 * first test stores a finished record on the stub server by hand, opens its report, and deletes it
 * through the top-bar menu. openResult resolves the scene's practice type and waits for the report
 * to load; the other tests use it on records that finishedPractice creates. They cover the
 * report's list contents, reporting a record with a reason through a second confirm, and download
 * followed by share.
 */
package com.selnetix.xiaoyu.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnetix.xiaoyu.AppTestSupport;

import dialog.ConfirmDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ai.practice.view.ReportRecordBinding;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.practice.PracticeTypes;
import app.practice.result.ReportRecordDialogFragment;
import com.selnetix.xiaoyu.res.R;

import app.practice.HomePoemPractice;

/** A practice result screen, opened for a record as the records list opens it. */
public class AgentPracticeResultActivityTest extends AppTestSupport {

    @Test
    public void loadsItsRecordsReport_andDeletesTheRecord() throws Exception {
        String token = logIn("13800000002", "小红", 12);
        // A finished practice of the scene, as practice_init and practice_result leave it on the server.
        JsonObject record = new JsonObject();
        // The record is placed directly in the account's records map with a complete status and a
        // tpl_task_type. The screen then uses that task type as its title.
        record.addProperty("record_id", "rec77");
        record.addProperty("scene_id", "ai_home_poem");
        record.addProperty("status", "complete");
        record.addProperty("tpl_task_type", "古诗词鉴赏报告");
        server.account(token).records.put("rec77", record);

        AgentPracticeResultActivity screen = open(AgentPracticeResultActivity.class,
                HomePoemPractice.INSTANCE.createResultIntent(RuntimeEnvironment.getApplication(), "rec77", "ai_home_poem"));
        run(1000);

        // The report is fetched with the record id in the query string, not in a body.
        assertEquals("record_id=rec77", server.received("api/ai_teacher/practice_result/report").get(0).query);
        assertEquals("古诗词鉴赏报告", screen.topBar.getTitleText().getText().toString());

        // More (top bar) > delete > confirm with 删除.
        screen.topBar.getRightImage().performClick();
        // The delete button lives on the view model's binding, the menu opened by the top bar's
        // right image.
        screen.getViewModel().binding.btnDelete.performClick();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // In this dialog the cancel button is labelled 删除 and carries out the deletion; the screen
        // then finishes.
        assertEquals("删除", dialog.cancel.getText().toString());
        dialog.cancel.performClick();
        assertTrue(runUntil(screen::isFinishing, 2000));

        String sent = server.received("api/ai_practice/remove_result").get(0).body;
        assertEquals("rec77", JsonParser.parseString(sent).getAsJsonObject().get("record_id").getAsString());
        // remove_result's JSON body carries the record_id, and the record disappears from the
        // server account.
        assertFalse(server.account(token).records.containsKey("rec77"));
    }

    /** Opens the result screen of the record as the records list does, with its report loaded. */
    private static AgentPracticeResultActivity openResult(String recordId, String sceneId) throws InterruptedException {
        // findByKey picks the practice type from the scene id. The wait for result ignores its
        // timeout, so a report that never loads surfaces at the later assertions.
        Intent intent = PracticeTypes.findByKey(sceneId).createResultIntent(RuntimeEnvironment.getApplication(), recordId, sceneId);
        AgentPracticeResultActivity screen = open(AgentPracticeResultActivity.class, intent);
        runUntil(() -> screen.result != null, 5000);
        return screen;
    }

    @Test
    public void agentResult_showsReportOfTwoTurns() throws Exception {
        String token = logIn("13800000001", "小明", 13);
        // finishedPractice returns the id of a finished record built from the given turn texts.
        // The report shown for it includes an overall score line of 50 points and the child's turn
        // text.
        String recordId = finishedPractice(token, "ai_weekend", "我去公园放风筝", "");
        AgentPracticeResultActivity screen = openResult(recordId, "ai_weekend");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        runUntil(() -> list.getChildCount() >= 2, 5000);

        assertEquals("record_id=" + recordId, server.received("api/ai_teacher/practice_result/report").get(0).query);
        // The list's texts are joined with | so that a failed check prints everything shown.
        String shown = String.join("|", texts(list));
        assertTrue(shown, shown.contains("整体表现：50 分"));
        assertTrue(shown, shown.contains("我去公园放风筝"));
    }

    @Test
    public void recordMenuReport_sendsReasonAfterSecondConfirm() throws Exception {
        String token = logIn("13800000003", "小刚", 14);
        String recordId = finishedPractice(token, "ai_trip", "我们去了海边", "海水很蓝");
        AgentPracticeResultActivity screen = openResult(recordId, "ai_trip");

        screen.topBar.getRightImage().performClick();
        screen.getViewModel().binding.btnReport.performClick();
        run(300);
        ReportRecordDialogFragment sheet = (ReportRecordDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("ReportRecordDialogFragment");
        ReportRecordBinding binding = (ReportRecordBinding) sheet.getBinding();
        // Confirming with no reason chosen sends nothing and opens no second confirm.
        binding.tvConfirmView.performClick();
        assertTrue("no reason chosen: no second confirm", server.received("api/ai_practice/remove_result").isEmpty());
        binding.tvMsg2View.performClick();
        binding.extraInput.setText("  内容不对  ");
        // The body must contain the chosen reason row's label and the extra input without its
        // surrounding spaces, which shows that the input is trimmed before sending.
        binding.tvConfirmView.performClick();
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("提交", confirm.confirmButton.getText().toString());
        // The second confirm's 提交 button submits. The report goes to remove_result, and the test
        // waits until that call is made and the sheet is gone.
        confirm.confirmButton.performClick();
        assertTrue(runUntil(() -> !server.received("api/ai_practice/remove_result").isEmpty() && !sheet.isAdded(), 5000));

        String body = server.received("api/ai_practice/remove_result").get(0).body;
        assertTrue(body, body.contains(recordId) && body.contains(binding.tvMsg2View.getText().toString()) && body.contains("\"内容不对\""));
        assertFalse(server.account(token).records.containsKey(recordId));
        assertEquals("感谢你的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadSavesCardAndShareOpensShareSheet() throws Exception {
        String token = logIn("13800000004", "小丽", 14);
        // Here finishedPractice is given a single turn text.
        String recordId = finishedPractice(token, "ai_park", "我们在公园野餐");
        AgentPracticeResultActivity screen = openResult(recordId, "ai_park");

        screen.findViewById(R.id.btn_download).performClick();
        runUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 3000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        Thread.sleep(3000); // download and share share one 3-second guard (of the wall clock)
        // assertSharesThePoster is reached only after the wait above, because download and share
        // are guarded by the same 3-second interval.
        assertSharesThePoster(screen);
    }
}
