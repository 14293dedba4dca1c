/*
 * Adds idle waiting to the shared AI practice flow for mindfulness sessions. Two things set
 * timeoutDeadline: a type-4 record chunk carrying a JSON count, and the end of AI speech in a
 * speaking state. While the current time is before that deadline, awaitStageResult holds the stage
 * and waits on pendingGreeting instead of advancing. When speech ends, the current stage's
 * user_timeout_txt, or timeoutPrompt, is sent and stopped is set. interruptGreeting and
 * onAiSpeakDone both look up the stage config with stageIndex.
 */
package com.selnetix.xiaoyu.ai;

import app.crop.util.Logger2;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexStateViewModel;
import com.selnetix.xiaoyu.data.AiPracticeStageConfig;
import com.melveren.org.chromium.base.i_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import kotlin.Unit;

import s5.o_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.velrobex.model.AudioChunk;
import app.velrobex.model.StyleSettings;

/**
 * 正念训练 ViewModel。
 * <p>
 * 在通用 AI 对话逻辑上增加空闲检测：截止时间前不推进阶段，AI 说完后播报超时提示语。
 */
public final class AiMindfulnessPracticeViewModel extends VelroBexPracticeViewModel {

    // 空闲截止时间（毫秒时间戳）
    public final AtomicLong timeoutDeadline = new AtomicLong(0);

    /**
     * Fallback text used when the stage list, the stage entry or its user_timeout_txt is missing.
     */
    public AiMindfulnessPracticeViewModel() {
        timeoutPrompt = "继续";
    }

    /**
     * Returns the current stage's user_timeout_txt when the stage list, the stage entry and that
     * text all exist; otherwise it returns timeoutPrompt.
     */
    @Override
    public final String interruptGreeting() {
        String textPrompt = "我刚走开了，现在回来了。";
        if (textPrompt.isEmpty()) {
            return textPrompt;
        }
        List<AiPracticeStageConfig> stages = startRsp.getStages();
        if (stages != null) {
            AiPracticeStageConfig config = (AiPracticeStageConfig) o_2.k0(stageIndex.get(), stages);
            if (config != null) {
                String timeoutText = config.getUser_timeout_txt();
                if (timeoutText != null) {
                    return timeoutText;
                }
            }
        }
        return timeoutPrompt;
    }

    // ==================== 阶段结果等待 ====================

    /**
     * 覆盖通用等待逻辑：空闲截止时间未到时不进入下一阶段，而是等待 pendingGreeting。
     */
    @Override
    public final Object awaitStageResult(int suggestedStage, Continuation continuation) {
        // Before the deadline the stage must not advance, so super is skipped entirely. The
        // initial deadline of 0 is always in the past, so no wait happens until something sets it.
        if (System.currentTimeMillis() < timeoutDeadline.get()) {
            processPendingSpeech();
            // With nothing pending, a countState of 1 is reset to 0; any other value is left as it
            // is.
            if (getPendingCount() < 1 && ((Number) countState.getValue()).intValue() == 1) {
                countState.i(0);
            }
            Object pending = i_2.o(pendingGreeting, continuation);
            // The suspension marker is passed up unchanged so the coroutine can resume later; any
            // other result becomes Unit.
            return pending == CoroutineSingletons.COROUTINE_SUSPENDED ? pending : Unit.INSTANCE;
        }
        Object result = super.awaitStageResult(suggestedStage, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    // ==================== 消息处理 ====================

    @Override
    public final Object handleRecordInfo(AudioChunk chunk, int suggestedStage, Continuation continuation) {
        // Only type-4 chunks drive idle timing; every other type goes to the shared handler. A
        // type-4 chunk with null or empty content is consumed and ignored.
        if (chunk != null && chunk.type == 4) {
            String content = chunk.content;
            if (content != null && content.length() > 0) {
                // 没有进行中的任务时，按 count 更新空闲截止时间
                if (((AtomicInteger) busyTracker.activeCount).get() <= 0) {
                    try {
                        // A missing count gives 0, which sets the deadline to now and so ends the
                        // wait at once. For example, count 3 sets it three timeoutUnitMs ahead.
                        // Malformed JSON is logged and leaves the deadline unchanged.
                        long count = new JSONObject(content).optInt("count");
                        timeoutDeadline.set(System.currentTimeMillis() + count * timeoutUnitMs);
                    } catch (Exception e) {
                        Logger2.logError(e);
                    }
                } else {
                    // While work is active the chunk is marked unhandled and its count is not
                    // applied.
                    chunk.handled = false;
                    Object pending = i_2.o(pendingGreeting, continuation);
                    if (pending == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return pending;
                    }
                }
            }
            return Unit.INSTANCE;
        }
        Object result = super.handleRecordInfo(chunk, suggestedStage, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    // ==================== 状态管理 ====================

    @Override
    public final void onAiSpeakDone(int oldState) {
        // Ended states and 99 keep the shared behaviour. Speaking states get the idle prompt
        // instead of super. Any other state does nothing.
        if (VelroBexStateViewModel.isEndedState(oldState) || oldState == 99) {
            super.onAiSpeakDone(oldState);
        } else if (VelroBexStateViewModel.isSpeakingState(oldState)) {
            if (((Number) countState.getValue()).intValue() == 1) {
                countState.i(0);
            }
            // Gives the user two timeout units of idle time after AI speech before
            // awaitStageResult may advance.
            timeoutDeadline.set(System.currentTimeMillis() + (2 * timeoutUnitMs));
            stateChangeTime.set(System.currentTimeMillis());
            String promptText = null;
            List<AiPracticeStageConfig> stages = startRsp.getStages();
            if (stages != null) {
                AiPracticeStageConfig config = (AiPracticeStageConfig) o_2.k0(stageIndex.get(), stages);
                if (config != null) {
                    promptText = config.getUser_timeout_txt();
                }
            }
            // Prompts the user with the stage's timeout text, or with timeoutPrompt when none is
            // configured.
            sendText(promptText != null ? promptText : timeoutPrompt, 0, null);
            stopped = true;
        }
    }

    @Override
    public final StyleSettings defaultStyleConfig() {
        // Finish-screen style with the closing greeting and the confirm button label.
        return new StyleSettings("正念结束了，\n祝你今天一切顺利！", "确定", null, null, "讨论已结束");
    }
}
