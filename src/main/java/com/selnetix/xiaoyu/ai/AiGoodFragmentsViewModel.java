/*
 * View model for good fragments that runs five stages of one task each. Stages 1 and 3 switch to
 * state 21 as soon as their task starts; stage 0 uses the voice_pure style and every later stage
 * uses blackboard.
 */
package com.selnetix.xiaoyu.ai;

import utils.FileUtils;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.List;

import app.velrobex.model.StyleSettings;

public final class AiGoodFragmentsViewModel extends VelroBexPracticeViewModel {

    public AiGoodFragmentsViewModel() {
        helpButtonText = "提示一下";
    }

    @Override
    public final void onTaskStart(boolean isNewUser) {
        super.onTaskStart(isNewUser);
        int index = this.stageIndex.get();
        // Stages 0, 2 and 4 keep the state that the base onTaskStart set.
        if (index == 1 || index == 3) {
            changeState(21);
        }
    }

    @Override
    public final StyleSettings defaultStyleConfig() {
        return new StyleSettings(null, "完成", null, null, null, 29);
    }

    @Override
    public final List buildTasks(AiPracticeStartRsp startRsp) {
        return FileUtils.asList(new Integer[]{1, 1, 1, 1, 1});
    }

    @Override
    public final String getShowStyle(int index) {
        return index > 0 ? "blackboard" : "voice_pure";
    }

}
