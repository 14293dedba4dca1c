/*
 * Handles taps in the task list in one of two roles chosen by kind: kind 0 opens the home web
 * page, and any other kind acts on the tapped HomeTaskItem. For an item whose status is not
 * "uncompleted" and whose record id is non-empty, it opens the practice result screen. Otherwise,
 * a non-empty task id starts HomeTaskStarter in a coroutine tied to the fragment, with a loading
 * controller created first.
 */
package app.task;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.common.AppUtils;
import app.paging.DialogToast;
import app.practice.PracticeType;
import app.practice.PracticeTypes;

import app.toast.ToastController;

import com.selnetix.xiaoyu.data.HomeTaskItem;
import com.melveren.org.chromium.base.i_2;

import kotlinsupport.KtUtils;
import listener.ItemClickListener;

public final class HomeTaskClickListener implements ItemClickListener {
    /**
     * TaskFragmentInitializer uses kind 0 for school-task clicks and kind 1 for home-task clicks.
     */
    public final int kind;
    public final TaskFragment fragment;

    public HomeTaskClickListener(TaskFragment taskFragment, int i) {
        this.kind = i;
        this.fragment = taskFragment;
    }

    @Override
    public final void onItemClick(View view, Object obj, int i) {
        TaskFragment taskFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Context context = taskFragment.requireContext();
                AppUtils.openWebPage(context, "apps/xiaoyu-stu/#/home");
                return;
            }
            default: {
                HomeTaskItem item = (HomeTaskItem) obj;
                Intent intent = null;
                String recordId = item != null ? item.getRecord_id() : null;
                String taskId = item != null ? item.getTask_id() : null;
                // A null item leaves both ids null, so neither branch runs. Example: status
                // "complete" with record id "r1" opens the result, and status "uncompleted" with
                // task id "t1" launches the starter. An empty task id then does nothing.
                if (!"uncompleted".equals(item != null ? item.getRecord_status() : null) && recordId != null
                        && recordId.length() != 0) {
                    // Finished records open the matching practice screen
                    Context context = taskFragment.requireActivity();
                    String sceneId = item.getScene_id();
                    PracticeType practiceType = PracticeTypes.findByKey(sceneId);
                    if (practiceType != null) {
                        Intent practiceIntent = practiceType.createResultIntent(context, recordId, sceneId);
                        if (practiceIntent != null) {
                            practiceIntent.putExtra("PARAMS_BOOLEAN", false);
                            intent = practiceIntent;
                        }
                    }
                    // If no practice type matches, or the type gives no intent, the user sees a
                    // fixed toast instead of navigation.
                    if (intent == null) {
                        AppUtils.showToast("\u529f\u80fd\u7814\u53d1\u6d4b\u8bd5\u4e2d\uff0c\u656c\u8bf7\u671f\u5f85...");
                    } else {
                        context.startActivity(intent);
                    }
                } else if (taskId != null && taskId.length() > 0) {
                    ToastController loading = DialogToast.create(taskFragment);
                    KtUtils.launch(i_2.u(taskFragment), null, null, (scope, c) -> new HomeTaskStarter(loading, taskId, taskFragment).execute((kotlin.coroutines.Continuation) c), 3);
                }
                return;
            }
        }
    }
}
