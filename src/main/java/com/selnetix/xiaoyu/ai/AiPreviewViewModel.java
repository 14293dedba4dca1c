/*
 * Runs the preview session. resetSession starts a PreviewWait coroutine with a time limit of at
 * least 120 seconds, and a type-64 record chunk sets waiting and starts a PreviewCountdown. On
 * each task change, waiting is recomputed and is true only at stage 1. applyStyles rewrites
 * pauseStyle and hintStyle for states 31, 29 and 99, and the manager reads eventFlow2 to drive its
 * progress ring.
 */
package com.selnetix.xiaoyu.ai;

import app.practice.upload.ColorPalette;

import H1.r_2;

import K5.D_2;

import kotlinx.coroutines.channels.BufferOverflow;

import N5.y_2;
import N5.z_2;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.List;

import kotlin.Unit;

import app.ai.async.PreviewCountdown;
import app.ai.async.PreviewWait;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import w1.a_2;

import app.velrobex.model.AudioChunk;
import app.velrobex.model.ButtonState;
import app.velrobex.model.StyleSettings;

/**
 * 预习 ViewModel。
 * <p>
 * 开始时按 seconds_limit（至少 120 秒）启动协程，并按状态设置底部提示。
 */
public final class AiPreviewViewModel extends VelroBexPracticeViewModel {

    public final y_2 eventFlow2 = z_2.a(1, 1, BufferOverflow.DROP_OLDEST);
    public int elapsedSeconds;
    /** Whether the preview screen has started the session (AiPreviewActivity.onPracticeStarted). */
    public boolean hasStarted;

    public AiPreviewViewModel() {
        // Fallback prompt text for this session.
        timeoutPrompt = "嗯";
    }

    /** Moves the session to the given state. */
    public final void updateStatus(int status) {
        changeState(status);
    }

    @Override
    public final void onTaskChanging(boolean isFinished) {
        super.onTaskChanging(isFinished);
        // Recomputed on every task change, so waiting is true only while stage 1 is current.
        waiting = stageIndex.get() == 1;
    }

    @Override
    public final Object handleRecordInfo(AudioChunk chunk, int stage, Continuation continuation) {
        // Type-64 chunks are consumed here and never reach the shared handler.
        if (chunk != null && chunk.type == 64) {
            waiting = true;
            a_2.K(D_2.n(this), null, null,
                new PreviewCountdown(this, null), 3);
        } else {
            Object result = super.handleRecordInfo(chunk, stage, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void resetSession(AiPracticeStartRsp rsp) {
        super.resetSession(rsp);
        AiPracticeExtraParam extra = rsp.getExtra_param();
        int limit = 0;
        if (extra != null) {
            Integer limitVal = extra.getSeconds_limit();
            // A missing extra param or seconds_limit counts as 0.
            limit = limitVal != null ? limitVal : 0;
        }
        // Limits below 120 are raised to 120; for example, 90 gives 120 and 300 stays 300.
        int maxTime = Math.max(limit, 120);
        a_2.K(D_2.n(this), null, null,
            new PreviewWait(this, maxTime, null), 3);
    }

    @Override
    public final StyleSettings defaultStyleConfig() {
        return new StyleSettings("预习已结束，辛苦了！", null, null, null, null, 30);
    }

    @Override
    public final List buildTasks(AiPracticeStartRsp rsp) {
        // Four task entries, each with value 1.
        return r_2.M(new Integer[]{1, 1, 1, 1});
    }

    @Override
    public final String getShowStyle(int index) {
        // No display style is set for any index.
        return null;
    }

    @Override
    public final void applyStyles(String examId, int state, boolean isFinished) {
        // super sets the base styles first; only states 31, 29 and 99 change them afterwards, and
        // other states keep super's result.
        super.applyStyles(examId, state, isFinished);
        int stageIdx = stageIndex.get();
        ButtonState startState = pauseStyle;
        ButtonState stopState = hintStyle;
        if (state == 31) {
            stopState.visible = true;
            stopState.type = 0;
            // Stage 0 asks the user to say they are ready; later stages invite free talk with the
            // teacher.
            stopState.text = stageIdx == 0 ? "你可以说\"准备好了\"" : "你可以和老师说话";
            int yellow = ColorPalette.colorYellow;
            stopState.textColor = ColorPalette.colorLightGray;
        } else if (state == 29) {
            startState.visible = true;
            // Type 7 on pauseStyle is set only in state 29, which is the case the stage-0 rule
            // below hides.
            startState.type = 7;
            stopState.visible = true;
            stopState.type = 0;
            stopState.text = "请通读课文";
            int yellow = ColorPalette.colorYellow;
            stopState.textColor = ColorPalette.colorLightGray;
        } else if (state == 99) {
            stopState.visible = true;
            stopState.type = 5;
            stopState.text = "预习已暂停";
            int yellow = ColorPalette.colorYellow;
            stopState.textColor = ColorPalette.colorLightGray;
        }
        if (stageIdx == 0) {
            // In stage 0 a type-7 pauseStyle is hidden, so state 29 at stage 0 shows only the
            // hint; other types keep their visibility.
            startState.visible = startState.visible && startState.type != 7;
        }
    }
}
