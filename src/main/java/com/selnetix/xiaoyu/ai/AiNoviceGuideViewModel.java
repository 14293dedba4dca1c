/*
 * Configures the guide session view model. After each reset it sets a fixed title, its finish
 * style's button reads 进入学习, it builds two task entries of value 1, and every index uses the
 * voice_pure display style.
 */
package com.selnetix.xiaoyu.ai;

import H1.r_2;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.List;

import app.velrobex.model.StyleSettings;

public final class AiNoviceGuideViewModel extends VelroBexPracticeViewModel {
    @Override
    public final void resetSession(AiPracticeStartRsp startRsp) {
        // super runs first so the shared reset cannot overwrite the fixed title.
        super.resetSession(startRsp);
        titleState.setValue("初次见面");
    }

    @Override 
    public final StyleSettings defaultStyleConfig() {
        return new StyleSettings("很高兴认识你，\n期待今后的学习！", "进入学习", null, null, null, 28);
    }

    @Override
    public final List buildTasks(AiPracticeStartRsp startRsp) {
       return r_2.M(new Integer[]{1, 1});
    }

    @Override
    public final String getShowStyle(int index) {
        return "voice_pure";
    }
}
