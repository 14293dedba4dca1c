/*
 * A test that opens the article confirm screen in create-task mode, fills in the home task sheet
 * and checks the task the server stored. The request built for the intent decides which buttons
 * the screen shows. The sheet is found by its fragment tag after the click, and the task is read
 * back from the account on the stub server.
 */
package com.selnetix.xiaoyu.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import ai.practice.view.ArticleConfirmBinding;

import app.home.task.CreateHomeTaskDialogFragment;
import app.practice.ReadTextPractice;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.databinding.AppDialogFragmentCreateHomeTaskBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

/** The article confirm screen opened to make a home task of an article: its create-task button. */
public class CommonArticleConfirmActivityTest extends AppTestSupport {

    @Test
    public void createTask_makesAHomeTaskOfTheArticleAndCloses() throws Exception {
        String token = logIn("13800000051", "小明", 13);
        // The request's create type is TYPE_CREATE_TASK, which is what shows the create-task
        // button and hides start.
        AiPracticeStartReq request = new AiPracticeStartReq("ai_article_passage_read2", "", null, null, null, null, null,
                "静夜思", "床前明月光，\n疑是地上霜。", null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, "TYPE_CREATE_TASK", ~(1 | 2 | 1 << 7 | 1 << 8 | 1 << 23), null);
        CommonArticleConfirmActivity screen = open(CommonArticleConfirmActivity.class,
                ReadTextPractice.READ_TEXT.createIntent(RuntimeEnvironment.getApplication(), request));
        ArticleConfirmBinding binding = screen.getBinding();
        assertEquals("静夜思", binding.titleView.getText().toString());
        assertEquals(View.GONE, binding.btnStart.getVisibility());
        assertEquals(View.VISIBLE, binding.btnCreateTask.getVisibility());
        run(1000); // taps closer than the debounce interval to the last one are dropped

        binding.btnCreateTask.performClick();
        run(300);
        // After the click and a short run, the sheet is looked up by its tag
        // "HomeTaskCreateDialogFragment".
        CreateHomeTaskDialogFragment sheet = (CreateHomeTaskDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("HomeTaskCreateDialogFragment");
        AppDialogFragmentCreateHomeTaskBinding form = (AppDialogFragmentCreateHomeTaskBinding) sheet.getBinding();
        // The spaces around the name are trimmed before sending, and the name arrives in the
        // request's author field.
        form.etNameValue.setText(" 每天读一遍 ");
        form.btnConfirm.performClick();

        // The screen closes only after the task is made, so its finishing is polled.
        assertTrue(runUntil(screen::isFinishing, 5000));
        // This account made one task, so its only entry is the one created here.
        Store.Task task = server.account(token).tasks.values().iterator().next();
        JsonObject sent = task.request;
        assertEquals("ai_article_passage_read2", sent.get("scene_id").getAsString());
        assertEquals("静夜思", sent.get("article_title").getAsString());
        assertEquals("每天读一遍", sent.get("author").getAsString());
    }
}
