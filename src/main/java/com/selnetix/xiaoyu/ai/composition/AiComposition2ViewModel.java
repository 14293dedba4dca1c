/*
 * View model for the second composition mode that caps chat requests per stage with the stage's
 * chat_limit from the start response, and supplies a finish style tied to state 28.
 */
package com.selnetix.xiaoyu.ai.composition;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.data.AiPracticeChatReq;
import com.selnetix.xiaoyu.data.AiPracticeStageConfig;

import java.util.List;

import collections.CollectionUtils;

import runtime.RuntimeSupport;

import app.velrobex.model.StyleSettings;

public final class AiComposition2ViewModel extends VelroBexPracticeViewModel {
    @Override
    public final void sendChatReq(AiPracticeChatReq chatReq) {
        RuntimeSupport.requireParam(chatReq, "chatReq");
        List<AiPracticeStageConfig> stages = this.startRsp.getStages();
        // The stage is looked up by the request's stage_no; an out-of-range index gives no config,
        // and so no limit.
        AiPracticeStageConfig aiPracticeStageConfig = stages != null ? (AiPracticeStageConfig) CollectionUtils.getOrNull(chatReq.getStage_no(), stages) : null;
        Integer chat_limit = aiPracticeStageConfig != null ? aiPracticeStageConfig.getChat_limit() : null;
        int chatLimit = chat_limit != null ? chat_limit.intValue() : 0;
        // No stage, no limit or a limit of 0 or less means unlimited; e.g. chat_limit 5 sends
        // chat_index 1 to 5 and turns index 6 into state 10004.
        if (chatLimit <= 0 || chatReq.getChat_index() <= chatLimit) {
            super.sendChatReq(chatReq);
        } else {
            changeState(10004);
        }
    }

    @Override
    public final StyleSettings defaultStyleConfig() {
        return new StyleSettings("对话结束了，下次再聊！", "确定", null, null, null, 28);
    }
}
