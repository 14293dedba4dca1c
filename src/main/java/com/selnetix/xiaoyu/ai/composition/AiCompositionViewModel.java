/*
 * Composition practice view model with a voice stage, blackboard stages and an outline discussion,
 * all driven by step_mode bits from the start response. Bit 1 draws stage 0 as blackboard and
 * starts question analysis there; bit 2 titles stage 1 as the outline discussion. On a task
 * change, stage 1 with step_mode 3 holds the flow through outlineVisible and waiting until the
 * manager's continue button. Any other task change pushes a random filler line and starts a
 * countdown coroutine.
 */
package com.selnetix.xiaoyu.ai.composition;

import app.practice.upload.StreamEventBuffer;

import random.RandomIndexSource;

import utils.FileUtils;

import coroutines.ViewModelScopeKt;

import state.ObservableValue;
import flow.MutableStateFlowKt;

import app.ai.compose.QuestionAnalysisLogContinuation;
import app.ai.compose.RefreshCountdownCoroutine;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils;

import runtime.RuntimeSupport;

import app.velrobex.model.AudioChunk;
import app.velrobex.model.StyleSettings;

public final class AiCompositionViewModel extends VelroBexPracticeViewModel {
    /**
     * Read by the manager on bindViews; true only after a task change to stage 1 with stepMode 3.
     */
    public final ObservableValue outlineVisible;
    public int stepMode;
    /**
     * First stage index drawn as blackboard: 0 when bit 1 of stepMode is set, otherwise 1.
     */
    public int blackboardStartStage;
    /**
     * Reported by getDefaultRecordFlags; the manager lifts it to Integer.MAX_VALUE on continue
     * from state 25.
     */
    public int maxReplyLength = 1024;
    public final ArrayList fillerTexts = FileUtils.arrayListOf(new String[]{"好呀，那让我来帮你整理出这篇文章的构思思路，看看怎么样思考问题，可以让这篇作文更出色，更完美。相信我们一起努力，一定能写出一篇很好的作文！", "那现在老师帮你梳理一下，从哪些角度思考，可以写出一篇好作文。老师会和你一起讨论一些问题，在这个过程中，我们就会逐步丰富出作文内容啦！", "没问题，老师想想怎么带你写出一篇优秀的作文。我们可以先讨论一些问题，相信在这个过程中，我们会碰撞出很多有趣的想法呢！", "那老师整理出了一些问题，想和你一起讨论。相信在讨论的过程中，我们会逐渐梳理出一个清晰明确的作文大纲，期待我们能写出一篇很优秀的作文！", "那老师思考一下，想一些问题我们一起来讨论。在这个过程中，我们就会一起搭建出这篇作文的框架，相信这篇作文会写的特别棒哦！"});

    public AiCompositionViewModel() {
        this.thinkingText = "我思考一下";
        Boolean bool = Boolean.FALSE;
        this.outlineVisible = MutableStateFlowKt.stateFlowOf(bool);
        this.blackboardStartStage = 1;
    }

    @Override
    public final void onClearState() {
        super.onClearState();
        this.maxReplyLength = 1024;
    }

    @Override
    public final int getDefaultRecordFlags() {
        return this.maxReplyLength;
    }

    @Override
    public final void onTaskStart(boolean z) {
        super.onTaskStart(z);
        // Skipped while waiting, because the manager calls startOutlineDiscussion itself on
        // continue.
        if (z || this.waiting) {
            return;
        }
        startOutlineDiscussion();
    }

    @Override
    public final void resetSession(AiPracticeStartRsp aiPracticeStartRsp) {
        Integer step_mode;
        AiPracticeExtraParam extra_param = aiPracticeStartRsp.getExtra_param();
        // E.g. step_mode 3 gives blackboardStartStage 0, step_mode 2 gives 1, and a missing
        // step_mode gives mode 0.
        this.stepMode = (extra_param == null || (step_mode = extra_param.getStep_mode()) == null) ? 0 : step_mode.intValue();
        this.blackboardStartStage = (this.stepMode & 1) > 0 ? 0 : 1;
        super.resetSession(aiPracticeStartRsp);
        startOutlineDiscussion();
    }

    @Override
    public final StyleSettings defaultStyleConfig() {
        Integer step_mode;
        AiPracticeExtraParam extra_param = this.startRsp.getExtra_param();
        int mode = (extra_param == null || (step_mode = extra_param.getStep_mode()) == null) ? 0 : step_mode.intValue();
        // Both labels use state 29, the state that shows the continue button.
        if ((mode & 2) > 0) {
            return new StyleSettings(null, "查看大纲", null, null, null, 29);
        }
        return new StyleSettings(null, "查看解析", null, null, null, 29);
    }

    @Override
    public final List buildTasks(AiPracticeStartRsp aiPracticeStartRsp) {
        ArrayList list = new ArrayList<>(8);
        int stage_count = aiPracticeStartRsp.getStage_count();
        Integer one = 1;
        // A 1 for every stage, followed by one extra entry
        for (int i = 1; i <= stage_count; i++) {
            list.add(one);
        }
        list.add(one);
        // E.g. stage_count 3 gives [1, 1, 1, 1]; zero or less gives [1].
        return list;
    }

    @Override
    public final String getShowStyle(int i) {
        // E.g. with blackboardStartStage 1, stage 0 is voice_pure and stage 1 onward is
        // blackboard.
        return i >= this.blackboardStartStage ? "blackboard" : "voice_pure";
    }

    @Override
    public final void onTaskChanging(boolean z) {
        super.onTaskChanging(z);
        if (z) {
            return;
        }
        // E.g. stepMode 3 at stage 1 shows the outline and pushes nothing, while stepMode 1 pushes
        // a filler.
        Boolean showOutline = Boolean.valueOf(this.stageIndex.get() == 1 && this.stepMode == 3);
        this.outlineVisible.setValue(showOutline);
        this.waiting = showOutline.booleanValue();
        if (showOutline.booleanValue()) {
            return;
        }
        // Push a random filler line while the outline questions are being prepared
        StreamEventBuffer session = getSession();
        String str = (String) CollectionUtils.random(this.fillerTexts, RandomIndexSource.DEFAULT);
        session.getClass();
        RuntimeSupport.requireParam(str, "text");
        session.lastActive.set(System.currentTimeMillis());
        session.pendingEvents.add(new AudioChunk("push_text", 2, str));
        RuntimeSupport.launch(ViewModelScopeKt.scopeOf(this), null, null, new RefreshCountdownCoroutine(this, null), 3);
    }

    /**
     * Goes on with the chat the outline held back (continue pressed while the AI speaks, state 25):
     * the job loop runs again on what was queued meanwhile.
     */
    public final void resumeChat() {
        startJob();
    }

    public final void startOutlineDiscussion() {
        // Stage 0 starts question analysis only with bit 1. Stage 1 with bit 2 only sets the
        // title, numbered 2 when stepMode is above 2 and 1 otherwise. Any other stage does
        // nothing.
        int stage = this.stageIndex.get();
        if (stage != 0) {
            if (stage == 1 && (this.stepMode & 2) > 0) {
                this.titleState.setValue(this.stepMode > 2 ? "2.大纲讨论" : "1.大纲讨论");
                return;
            }
            return;
        }
        if ((this.stepMode & 1) > 0) {
            RuntimeSupport.launch(ViewModelScopeKt.scopeOf(this), null, null, new QuestionAnalysisLogContinuation(this, null), 3);
        }
    }
}
