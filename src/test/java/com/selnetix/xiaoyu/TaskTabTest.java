/*
 * Follows tasks from creation to removal through the main screen's task tab. A home task is made
 * from a practice's confirm screen, where the create dialog's name and period are sent to
 * api/home_task/create together with a task_id. The test then waits for the stopped main screen to
 * take the task-count event, sleeps past the three-second reload window, and resumes the main
 * screen so it reloads and lists the task. Tapping a row fetches the task detail and opens the
 * practice's screen with the task as its event. A school task goes through the smart-jump screen
 * instead. The helpers find the add sheet inside nested fragments and walk the composition capture
 * screen.
 */
package com.selnetix.xiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ThrottledRunner;
import app.composition.ui.CompositionTipDialog;
import app.home.task.CreateHomeTaskDialogFragment;
import app.practice.PracticeType;
import app.practice.ReciteTextPractice;
import app.practice.WriteCompositionPracticeType;
import app.task.AddHomeTaskDialogFragment;
import app.task.TaskTabFragment;

import dialog.ConfirmDialog;
import menu.BottomMenuDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnetix.xiaoyu.article.CommonArticleConfirmActivity;
import com.selnetix.xiaoyu.composition.CompositionConfirmActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity;
import com.selnetix.xiaoyu.practice.ConfirmPracticeSmartJumpActivity;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The task tab: home tasks made from a practice's confirm screen, listed, started and deleted; a school task's detail. */
public class TaskTabTest extends AppTestSupport {

    @Test
    public void homeTask_added_listed_started_andDeleted() throws Exception {
        String token = logIn("13800000501", "小明", 13);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = home.get();
        // The third button on the add sheet starts the lesson chooser for the recite-text scene in
        // create-task mode.
        addTaskSheet(main).findViewById(R.id.btn_func3).performClick();
        Intent chooseLesson = nextStartedActivity(1000);
        AiPracticeStartReq asked = chooseLesson.getParcelableExtra("PARAMS_DATA");
        assertEquals("ai_article_recite_text2", asked.getScene_id());
        assertEquals("TYPE_CREATE_TASK", asked.getCreate_type());

        // the lesson chosen, the practice's confirm screen makes the task
        AiPracticeStartReq chosen = new AiPracticeStartReq("ai_article_recite_text2", "", null, null, "第一课", null, null,
                "静夜思", "床前明月光，疑是地上霜。", null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, "TYPE_CREATE_TASK", null);
        // The main screen is stopped while the confirm screen runs, as in real navigation;
        // taskCountChangeTaken relies on it being stopped.
        home.pause().stop();
        // The intent is built the way the app builds it, through the practice type's createIntent
        // with the chosen lesson.
        CommonArticleConfirmActivity confirm = open(CommonArticleConfirmActivity.class,
                ((PracticeType) ReciteTextPractice.INSTANCE).createIntent(main, chosen));
        confirm.findViewById(R.id.btn_create_task).performClick();
        // Looper time lets the create dialog fragment commit before it is looked up by tag.
        run(300);
        CreateHomeTaskDialogFragment create = (CreateHomeTaskDialogFragment) confirm.getSupportFragmentManager()
                .findFragmentByTag("HomeTaskCreateDialogFragment");
        ((TextView) create.requireView().findViewById(R.id.et_name_value)).setText("妈妈");
        create.requireView().findViewById(R.id.tv_time_value).performClick();
        PopupWindow periods = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView options = periods.getContentView().findViewById(R.id.rv_list);
        // The popup's list needs looper time to lay out its rows; before that getChildAt(0) has no
        // row to click.
        run(200);
        options.getChildAt(0).performClick();
        assertEquals("1天", ((TextView) create.requireView().findViewById(R.id.tv_time_value)).getText().toString());
        create.requireView().findViewById(R.id.btn_confirm).performClick();
        // The confirm screen finishes once the create request has been made, and the request body
        // is read only after that.
        assertTrue(runUntil(confirm::isFinishing, 10000));
        JsonObject sent = JsonParser.parseString(server.received("api/home_task/create").get(0).body).getAsJsonObject();
        assertEquals("1d", sent.get("period").getAsString());
        assertEquals("妈妈", sent.get("author").getAsString());
        // The task id comes from the request body and is the key under which the server stores the
        // task, with the lesson title in its request.
        String taskId = sent.get("task_id").getAsString();
        assertEquals("静夜思", server.account(token).tasks.get(taskId).request.get("article_title").getAsString());

        // back on the task tab (a few seconds later: the main screen reloads at most every three) the task is listed
        assertTrue(taskCountChangeTaken(main));
        // Sleeping 3100 ms outlasts the three-second reload window, so the resume below reloads
        // the list.
        Thread.sleep(3100);
        home.restart().resume();
        // A one-element array lets the lambda hand back the row it found.
        View[] row = new View[1];
        assertTrue(runUntil(() -> (row[0] = visibleWithText(main, "妈妈：静夜思")) != null, 10000));
        // The text view sits inside the task item, whose parent holds the title and remaining-time
        // views and takes the tap.
        View task = (View) row[0].getParent();
        assertEquals("背诵课文", ((TextView) task.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("还剩 1 天", ((TextView) task.findViewById(R.id.tv_remain)).getText().toString());

        run(600);
        task.performClick();
        // Tapping the task fetches its detail once and then opens the practice's confirm screen,
        // with the task id as event_id, the type "home_task" and the lesson text.
        Intent start = nextStartedActivity(10000);
        assertNotNull(start);
        assertEquals(CommonArticleConfirmActivity.class.getName(), start.getComponent().getClassName());
        AiPracticeStartReq request = start.getParcelableExtra("PARAMS_DATA");
        assertEquals(taskId, request.getEvent_id());
        assertEquals("home_task", request.getEvent_type());
        assertEquals("床前明月光，疑是地上霜。", request.getArticle_content());
        assertEquals(1, server.received("api/home_task/task_detail").size());

        // the task's screen: its "more" menu (返回 closes it) deletes the task, and the task tab lists it no more
        home.pause().stop();
        CommonArticleConfirmActivity started = open(CommonArticleConfirmActivity.class, start);
        started.topBar.getRightImage().performClick();
        BottomMenuDialog menu = (BottomMenuDialog) ShadowDialog.getLatestDialog();
        menu.menuView.cancelView.performClick();
        assertFalse(menu.isShowing());
        assertSame(menu, ShadowDialog.getLatestDialog());
        started.topBar.getRightImage().performClick();
        // The delete entry is the menu's first item.
        TextView delete = (TextView) menu.menuView.itemContainer.getChildAt(0);
        assertEquals("删除此作业", delete.getText().toString());
        delete.performClick();
        ConfirmDialog sure = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("你要删除此作业吗？", sure.title.getText().toString());
        sure.cancel.performClick();
        assertTrue(runUntil(started::isFinishing, 10000));
        // The remove request carries the task id, and the server's task map for the account is
        // left empty.
        JsonObject removed = JsonParser.parseString(server.received("api/home_task/remove").get(0).body).getAsJsonObject();
        assertEquals(taskId, removed.get("task_id").getAsString());
        assertTrue(server.account(token).tasks.isEmpty());
        assertTrue(taskCountChangeTaken(main));
        Thread.sleep(3100);
        home.restart().resume();
        // With the task gone, the card shows "添加" and no row for the task.
        assertTrue(runUntil(() -> visibleWithText(main, "妈妈：静夜思") == null && visibleWithText(main, "添加") != null, 10000));
    }

    @Test
    public void schoolTask_listedWithClass_opensItsDetail() throws Exception {
        String token = logIn("13800000502", "小明", 13);
        // The account joins a school and class, so the tab lists that class with the school and
        // the teacher's task.
        server.joinSchool(token, "实验小学", 13, 2, "三年级二班");
        String taskId = server.addSchoolTask(token, "说说春天", "王老师", "ai_home_poem", "课堂讨论", "和小语说说春天");
        MainActivity main = open(MainActivity.class, new Intent());
        tapTab(main, "任务");

        // The teacher line loads with the task, so once it is visible the class and school checks
        // can run without waiting.
        assertTrue(runUntil(() -> visibleWithText(main, "来自@王老师") != null, 10000));
        assertNotNull(visibleWithText(main, "三年级二班"));
        assertNotNull(visibleWithText(main, "@实验小学"));
        assertNotNull(visibleWithText(main, "来自@王老师"));
        ((View) visibleWithText(main, "说说春天").getParent()).performClick();
        Intent jump = nextStartedActivity(1000);
        assertEquals(ConfirmPracticeSmartJumpActivity.class.getName(), jump.getComponent().getClassName());

        // The smart-jump screen fetches the school task detail, with task_id in the query, and
        // forwards to the auto-confirm screen with the task's scene and id.
        open(ConfirmPracticeSmartJumpActivity.class, jump);
        Intent confirm = nextStartedActivity(10000);
        assertNotNull(confirm);
        assertEquals(AutoConfirmPracticeActivity.class.getName(), confirm.getComponent().getClassName());
        AiPracticeStartReq request = confirm.getParcelableExtra("PARAMS_DATA");
        assertEquals("ai_home_poem", request.getScene_id());
        assertEquals(taskId, request.getEvent_id());
        assertEquals("task_id=" + taskId, server.received("api/school_task/detail").get(0).query);
    }

    @Test
    public void compositionTask_addedFromTheSheet_opensTheCompositionScreen() throws Exception {
        String token = logIn("13800000503", "小明", 13);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = home.get();
        // The fourth sheet button, labelled "写作文", starts the composition capture screen in
        // create-task mode.
        TextView write = addTaskSheet(main).findViewById(R.id.btn_func4);
        assertEquals("写作文", write.getText().toString());
        write.performClick();
        Intent toCapture = nextStartedActivity(1000);
        AiPracticeStartReq asked = toCapture.getParcelableExtra("PARAMS_DATA");
        assertEquals(WriteCompositionPracticeType.INSTANCE.key, asked.getScene_id());
        assertEquals("TYPE_CREATE_TASK", asked.getCreate_type());

        // the capture screen's 自由选题 opens the discussion screen, which makes the task of a title
        home.pause().stop();
        CompositionConfirmActivity confirm = freeTopic(toCapture);
        ((CompositionTipDialog) confirm.getSupportFragmentManager().findFragmentByTag("CompositionTipDialog")).dismiss();
        confirm.topBar.getRightText().performClick();
        // With no title entered, the top bar's button only toasts a prompt.
        assertEquals("请输入作文标题", ShadowToast.getTextOfLatestToast());
        ((TextView) confirm.findViewById(R.id.et_composition_title)).setText("我的妈妈");
        confirm.topBar.getRightText().performClick();
        assertNotNull(visibleWithText(confirm, "“我的妈妈”"));
        // In create-task mode the start button stays hidden, and the title is shown in quotes.
        assertFalse(confirm.findViewById(R.id.btn_start).isShown());
        run(600);
        confirm.findViewById(R.id.btn_create_task).performClick();
        run(300);
        CreateHomeTaskDialogFragment create = (CreateHomeTaskDialogFragment) confirm.getSupportFragmentManager()
                .findFragmentByTag("HomeTaskCreateDialogFragment");
        ((TextView) create.requireView().findViewById(R.id.et_name_value)).setText("妈妈");
        create.requireView().findViewById(R.id.btn_confirm).performClick();
        assertTrue(runUntil(confirm::isFinishing, 10000));
        JsonObject sent = JsonParser.parseString(server.received("api/home_task/create").get(0).body).getAsJsonObject();
        assertEquals(WriteCompositionPracticeType.INSTANCE.key, sent.get("scene_id").getAsString());
        // The create request carries the composition scene and the entered title.
        assertEquals("我的妈妈", sent.get("title").getAsString());
        String taskId = sent.get("task_id").getAsString();

        // listed on the task tab under the type's title, the task opens the type's screen with its title
        assertTrue(taskCountChangeTaken(main));
        Thread.sleep(3100);
        home.restart().resume();
        View[] row = new View[1];
        assertTrue(runUntil(() -> (row[0] = visibleWithText(main, "妈妈：我的妈妈")) != null, 10000));
        View task = (View) row[0].getParent();
        // A composition task is listed under the type's name, "写作文", not under the practice's
        // title.
        assertEquals("写作文", ((TextView) task.findViewById(R.id.tv_title)).getText().toString());
        run(600);
        task.performClick();
        Intent start = nextStartedActivity(10000);
        // Starting the task opens the capture screen again, this time with the task as event and
        // its title filled in.
        assertEquals(CaptureSourcePracticeConfirmActivity.class.getName(), start.getComponent().getClassName());
        AiPracticeStartReq request = start.getParcelableExtra("PARAMS_DATA");
        assertEquals(taskId, request.getEvent_id());
        assertEquals("我的妈妈", request.getTitle());
        home.pause().stop();
        CompositionConfirmActivity started = freeTopic(start);
        assertNotNull(visibleWithText(started, "“我的妈妈”"));
        // Opened from a task, the discussion screen shows start and hides create, the reverse of
        // create-task mode.
        assertTrue(started.findViewById(R.id.btn_start).isShown());
        assertFalse(started.findViewById(R.id.btn_create_task).isShown());
    }

    /** Taps the task tab, then 添加 on its home task card (no school and no task yet: its one page); returns the sheet. */
    private static View addTaskSheet(MainActivity main) throws InterruptedException {
        tapTab(main, "任务");
        // The home task card loads with the tab, so the test waits for its "家庭作业" label before
        // tapping its add button.
        assertTrue(runUntil(() -> visibleWithText(main, "家庭作业") != null, 10000));
        ((View) visibleWithText(main, "家庭作业").getParent()).findViewById(R.id.btnAdd).performClick();
        run(300);
        // The sheet is a fragment nested inside the task tab's pages, so find searches for it
        // instead of using the activity's own fragment manager.
        return find(main, AddHomeTaskDialogFragment.class).requireView();
    }

    /** Opens the capture screen of a composition and, on its 自由选题, the discussion screen. */
    private static CompositionConfirmActivity freeTopic(Intent toCapture) throws InterruptedException {
        CaptureSourcePracticeConfirmActivity capture = open(CaptureSourcePracticeConfirmActivity.class, toCapture);
        // Looper time lets the capture screen show its "自由选题" text before it is looked up.
        run(600);
        visibleWithText(capture, "自由选题").performClick();
        CompositionConfirmActivity confirm = open(CompositionConfirmActivity.class, nextStartedActivity(1000));
        run(300);
        return confirm;
    }

    /**
     * Runs the looper until the stopped main screen has taken the task count event (its next showing reloads): the
     * app's event flow keeps one event, so a later one sent while the looper stands would drop it.
     */
    private static boolean taskCountChangeTaken(MainActivity main) throws InterruptedException {
        // A nextAllowedTime of zero on the ThrottledRunner held in pendingLoader is the sign this
        // waits for; the 3100 ms sleeps after each call then outlast the window.
        return runUntil(() -> ((ThrottledRunner) main.pendingLoader.getValue()).nextAllowedTime.get() == 0, 10000);
    }

    /**
     * Searches three levels: the activity's fragments, then each TaskTabFragment's page fragments,
     * then each page's child fragments. It returns the first of the given type.
     */
    private static Fragment find(MainActivity main, Class<?> type) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof TaskTabFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    for (Fragment dialog : page.getChildFragmentManager().getFragments()) {
                        if (type.isInstance(dialog)) {
                            return dialog;
                        }
                    }
                }
            }
        }
        // If nothing is found, the null makes addTaskSheet fail at requireView.
        return null;
    }
}
