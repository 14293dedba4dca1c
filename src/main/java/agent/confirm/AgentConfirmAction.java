/*
 * Supplies one of two values for a practice confirmation screen, chosen by the mode fixed at
 * construction. Mode 0 yields the screen's event id as a String. Any other mode checks the loaded
 * task's minimum version, starts one of two background jobs on the activity and then yields Unit.
 * The activity's taskRsp must already be set for that second mode to do anything.
 */
package agent.confirm;

import app.callback.ValueSupplier;
import app.common.AppUtils;
import com.selnetix.xiaoyu.agent.AgentPracticeConfirmActivity;
import com.selnetix.xiaoyu.data.AiPracticeCommonTaskRsp;
import com.selnetix.xiaoyu.data.AiPracticeCommonTaskSceneInfo;
import com.melveren.org.chromium.base.i_2;

import lang.Unit;
import runtime.RuntimeHelpers;

public final class AgentConfirmAction implements ValueSupplier {
    /**
     * 0 selects the event-id branch; every other value selects the task-start branch.
     */
    public final int mode;
    public final AgentPracticeConfirmActivity activity;

    public AgentConfirmAction(AgentPracticeConfirmActivity agentPracticeConfirmActivity, int i) {
        this.mode = i;
        this.activity = agentPracticeConfirmActivity;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        AgentPracticeConfirmActivity agentPracticeConfirmActivity = this.activity;
        switch (mode) {
            case 0: {
                int i = AgentPracticeConfirmActivity.DEFAULT_STATE;
                RuntimeHelpers.checkNotNullParameter(agentPracticeConfirmActivity, "this$0");
                String eventId = agentPracticeConfirmActivity.getParams().getEvent_id();
                // A missing event id becomes the empty string, so this branch never returns null.
                if (eventId == null) {
                    return "";
                }
                return eventId;
            }
            default: {
                int i2 = AgentPracticeConfirmActivity.DEFAULT_STATE;
                RuntimeHelpers.checkNotNullParameter(agentPracticeConfirmActivity, "this$0");
                AiPracticeCommonTaskRsp taskData = agentPracticeConfirmActivity.taskRsp;
                // With no task loaded yet, nothing is launched and Unit is still returned.
                if (taskData != null) {
                    AiPracticeCommonTaskSceneInfo sceneInfo = taskData.getScene_info();
                    // a positive result means the content needs a newer app version
                    if (AppUtils.compareVersion(sceneInfo != null ? sceneInfo.getMin_version() : null) > 0) {
                        AppUtils.showMessage("当前版本过低，不支持此内容");
                        // When the app is too old, the message is followed by a job that closes
                        // the confirmation screen, and the task is not started.
                        RuntimeHelpers.launch(i_2.u(agentPracticeConfirmActivity), null, null, new ConfirmFinishDelayJob(agentPracticeConfirmActivity, null), 3);
                    } else {
                        // Reached whenever compareVersion returns zero or less; the loaded task is
                        // handed to the start job.
                        RuntimeHelpers.launch(i_2.u(agentPracticeConfirmActivity), null, null, new SchoolTaskStartJob(agentPracticeConfirmActivity, taskData, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
