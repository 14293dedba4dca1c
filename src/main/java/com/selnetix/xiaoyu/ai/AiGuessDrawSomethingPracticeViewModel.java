/*
 * View model for draw-and-guess with three stages. The greeting from extra params is used only at
 * stage 0, moveToNextTask jumps from any later stage straight to the last one, and every stage
 * uses the blackboard style. The manager toggles isUploading around each drawing upload.
 */
package com.selnetix.xiaoyu.ai;

import utils.FileUtils;

import flow.MutableFlow;
import flow.MutableStateFlowKt;
import flow.MutableValueFlow;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.velrobex.model.StyleSettings;

/**
 * 你画猜实现
 */
public final class AiGuessDrawSomethingPracticeViewModel extends VelroBexPracticeViewModel {

    /**
     * Starts false; the manager sets it true on draw_picture and false after an upload or a new
     * round.
     */
    public final MutableValueFlow isUploading = MutableStateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableFlow roundEvents = MutableStateFlowKt.MutableSharedFlow(0, 0, null, 7);

    @Override
    public final String getStartGreeting() {
        if (stageIndex.get() == 0) {
            final AiPracticeExtraParam extraParam = startRsp.getExtra_param();
            final String content = extraParam == null ? null : extraParam.getContent();
            if (content != null && !content.isEmpty()) {
                return content;
            }
        }
        return null;
    }

    @Override
    public final boolean moveToNextTask() {
        final AtomicInteger stageIndex = this.stageIndex;
        // Stage 0 does not advance and returns false. Stage 1 or higher jumps to stage 2, the
        // one-task last stage; for example, stage 1 becomes 2.
        if (stageIndex.get() > 0) {
            stageIndex.set(2);
            return true;
        }
        return false;
    }

    @Override
    public final StyleSettings defaultStyleConfig() {
        return new StyleSettings(null, "确定", null, null, "游戏结束了，下次见！", 13);
    }

    @Override
    public final List buildTasks(AiPracticeStartRsp startRsp) {
        // The first two stages allow up to Integer.MAX_VALUE tasks each; the last stage allows
        // one.
        return FileUtils.asList(new Integer[]{Integer.MAX_VALUE, Integer.MAX_VALUE, 1});
    }

    @Override
    public final String getShowStyle(int index) {
        return "blackboard";
    }

}
