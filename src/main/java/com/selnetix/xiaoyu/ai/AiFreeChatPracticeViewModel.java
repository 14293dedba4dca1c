/*
 * View model for free chat that adds scene-specific action buttons and a per-stage cap on chats to
 * the base practice model. It reads the opening greeting from the start response's extra params.
 * On a task reset it submits the result once more than one chat has been sent.
 */
package com.selnetix.xiaoyu.ai;

import app.practice.FreeChatPractice;
import app.practice.ChatMathSourcePractice;
import app.practice.ChatWritingSourcePractice;

import utils.FileUtils;

import androidx.annotation.NonNull;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexStateViewModel;
import com.selnetix.xiaoyu.data.AiPracticeChatReq;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.AiPracticeStageConfig;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils;

import app.velrobex.model.ActionButton;
import app.velrobex.model.StyleSettings;

public final class AiFreeChatPracticeViewModel extends VelroBexPracticeViewModel {

    /**
     * Camera and pause buttons (action ids 12 and 4) for the writing and math scenes. They differ
     * from photoButtons only in the camera label.
     */
    public final ArrayList problemPhotoButtons;

    /**
     * The same two action ids, used for the free-chat scene.
     */
    public final ArrayList photoButtons;

    public AiFreeChatPracticeViewModel() {
        problemPhotoButtons = FileUtils.arrayListOf(new ActionButton[]{
                new ActionButton(12, R.drawable.app_ic_practice_btn_camera_black, "拍题目"),
                new ActionButton(4, R.drawable.app_ic_practice_btn_pause_black, "暂停")
        });
        photoButtons = FileUtils.arrayListOf(new ActionButton[]{
                new ActionButton(12, R.drawable.app_ic_practice_btn_camera_black, "拍照"),
                new ActionButton(4, R.drawable.app_ic_practice_btn_pause_black, "暂停")
        });
    }

    /**
     * The stage is looked up by the request's stage_no; a missing stage list, an index out of
     * range or a null chat_limit leaves chatCount at 0, which means no cap. Example: chat_limit 5
     * lets chat index 5 through, but index 6 switches to state 10004 and the request is never
     * sent.
     */
    @Override
    public final void sendChatReq(@NonNull AiPracticeChatReq chatReq) {
        final List<AiPracticeStageConfig> stages = startRsp.getStages();
        final AiPracticeStageConfig stage = stages == null ? null : CollectionUtils.getOrNull(chatReq.getStage_no(), stages);
        Integer limit = stage == null ? null : stage.getChat_limit();
        final int chatCount = limit == null ? 0 : Integer.parseInt(limit.toString());
        if (chatCount > 0 && chatReq.getChat_index() > chatCount) {
            changeState(10004);
        } else {
            super.sendChatReq(chatReq);
        }
    }

    @Override
    public final String getStartGreeting() {
        final AiPracticeExtraParam extraParam = startRsp.getExtra_param();
        final String content = extraParam == null ? null : extraParam.getContent();
        // An empty or missing content gives null rather than "".
        return content == null || content.isEmpty() ? null : content;
    }

    @Override
    public final void onTaskReset() {
        super.onTaskReset();
        // A reset after only the first chat, or after the model has ended, submits nothing.
        if (!VelroBexStateViewModel.isModelEnded(this) && lastChatReq != null && lastChatReq.getChat_index() > 1) {
            submitResult();
        }
    }

    @Override
    public final StyleSettings defaultStyleConfig() {
        return new StyleSettings("对话结束了，下次再聊！", "确定", null, null, null, 28);
    }

    /**
     * Returns the button list for the scene: problemPhotoButtons for writing or math, photoButtons
     * for free chat, and null for any other scene.
     */
    @Override
    public final List getExtraBgms() {
        final String scene_id = startRsp.getScene_id();
        if (ChatWritingSourcePractice.CHAT_WRITING.matchesId(scene_id)
            || ChatMathSourcePractice.CHAT_MATH.matchesId(scene_id)) {
            return problemPhotoButtons;
        }
        if (FreeChatPractice.INSTANCE.matchesId(scene_id)) {
            return photoButtons;
        }
        return null;
    }
}
