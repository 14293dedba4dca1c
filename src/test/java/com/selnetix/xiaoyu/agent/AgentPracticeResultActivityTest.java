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

import app.practice.HomePoemPractice;

/** A practice result screen, opened for a record as the records list opens it. */
public class AgentPracticeResultActivityTest extends AppTestSupport {

    @Test
    public void loadsItsRecordsReport_andDeletesTheRecord() throws Exception {
        String token = logIn("13800000002", "小红", 12);
        // A finished practice of the scene, as practice_init and practice_result leave it on the server.
        JsonObject record = new JsonObject();
        record.addProperty("record_id", "rec77");
        record.addProperty("scene_id", "ai_home_poem");
        record.addProperty("status", "done");
        record.addProperty("tpl_task_type", "古诗词鉴赏报告");
        server.account(token).records.put("rec77", record);

        AgentPracticeResultActivity screen = open(AgentPracticeResultActivity.class,
                HomePoemPractice.INSTANCE.createResultIntent(RuntimeEnvironment.getApplication(), "rec77", "ai_home_poem"));
        run(1000);

        assertEquals("record_id=rec77", server.received("api/ai_teacher/practice_result/report").get(0).query);
        assertEquals("古诗词鉴赏报告", screen.topBar.getTitleText().getText().toString());

        // More (top bar) > delete > confirm with 删除.
        screen.topBar.getRightImage().performClick();
        screen.getViewModel().binding.btnDelete.performClick();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("删除", dialog.cancel.getText().toString());
        dialog.cancel.performClick();
        assertTrue(runUntil(screen::isFinishing, 2000));

        String sent = server.received("api/ai_practice/remove_result").get(0).body;
        assertEquals("rec77", JsonParser.parseString(sent).getAsJsonObject().get("record_id").getAsString());
        assertFalse(server.account(token).records.containsKey("rec77"));
    }
}
