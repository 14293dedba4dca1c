/*
 * View model for math applied problems with two stages of one task each. When resumed with
 * loadState 0, it starts a MathAnswerPoll on the IO dispatcher in the view-model scope. Once the
 * session reaches an ended state, afterStateChange sets loadState to 10, cancels the poll, clears
 * collected items and hides the idle button; resetSession sets loadState back to 0 so the next
 * resume polls again. The idle button is shown as type 17 only while collectedItems is non-empty.
 */
package com.selnetix.xiaoyu.ai;

import app.ai.async.MathAnswerPoll;
import app.practice.upload.TextChunker;

import utils.FileUtils;

import coroutines.CoroutineDispatchers;
import coroutines.StandaloneJob;
import coroutines.ViewModelScopeKt;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexStateViewModel;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.dictation.SwitchCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import lazy.LazyValue;

import app.accompany.ObjectProvider;

import runtime.KotlinUtils;

import app.velrobex.model.StyleSettings;

public final class AiMathAppliedProblemViewModel extends VelroBexPracticeViewModel {

    public final LazyValue cacheState = new LazyValue(new ObjectProvider(6));
    public StandaloneJob loadJob;
    /**
     * 0 lets onResume start polling. 10, set when the session ends, stops later resumes from
     * polling until resetSession runs.
     */
    public final AtomicInteger loadState = new AtomicInteger(0);

    public final ArrayList collectedItems = new ArrayList<>();

    public final TextChunker inputBuffer = new TextChunker("", 1, new SwitchCallback(this, 2));
    public String sourceKeyword;

    public AiMathAppliedProblemViewModel() {
        helpButtonText = "我再想想";
    }

    @Override
    public final void afterStateChange(int oldState, int newState) {
        super.afterStateChange(oldState, newState);
        // Ending cancels and drops the poll job, so a later resume cannot find a stale job to
        // reuse.
        if (VelroBexStateViewModel.isEndedState(newState)) {
            loadState.set(10);

            if (this.loadJob != null) {
                this.loadJob.cancel(null);
            }
            this.loadJob = null;

            collectedItems.clear();
            idleStyle.visible = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any previous job is cancelled first, so at most one poll started here runs at a time.
        if (loadState.get() == 0) {
            if (this.loadJob != null) {
                this.loadJob.cancel(null);
            }
            this.loadJob = KotlinUtils.launch(ViewModelScopeKt.getViewModelScope(this), CoroutineDispatchers.IO, null, new MathAnswerPoll(this, null), 2);
        }
    }

    @Override
    public final void resetSession(AiPracticeStartRsp response) {
        super.resetSession(response);
        loadState.set(0);
    }

    @Override
    public final StyleSettings defaultStyleConfig() {
        // Scene ai_math_applied_problem4 offers only "下一题". Other scenes show "出同类题" plus "返回"
        // when source_size is 2 or more, which matches the manager's retry closing the session in
        // that case. Otherwise they show "下一题"; for example, a source_size of 1 gives "下一题".
        if (KotlinUtils.areEqual("ai_math_applied_problem4", startRsp.getScene_id())) {
            return new StyleSettings(null, null, null, "下一题", null, 23);
        }
        final AiPracticeExtraParam extraParam = startRsp.getExtra_param();
        final Integer sourceSize = extraParam == null ? null : extraParam.getSource_size();
        return sourceSize != null && sourceSize.intValue() >= 2
                ? new StyleSettings(null, null, "出同类题", "返回", null, 19)
                : new StyleSettings(null, null, "出同类题", "下一题", null, 19);
    }

    @Override
    public final List buildTasks(AiPracticeStartRsp startRsp) {
        return FileUtils.asList(new Integer[]{1, 1});
    }

    @Override
    public final void applyStyles(String name, int index, boolean isLast) {
        super.applyStyles(name, index, isLast);
        idleStyle.type = 17;
        // After the base styles are applied, the idle button becomes type 17 and is visible only
        // when collectedItems holds something.
        idleStyle.visible = !collectedItems.isEmpty();
    }

}
