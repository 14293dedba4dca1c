/*
 * Composition practice manager that adds an outline pause. At state 29, or when the view model
 * still shows the outline on rebinding, the control bar shrinks to a single continue button.
 * Pressing it resumes the task and the outline discussion, then either resumes the held chat
 * (state 25, with the reply cap lifted) or moves to state 21 and restarts the job, and brings the
 * pause and provider views back. observeData also launches a composition coroutine on the activity
 * lifecycle scope.
 */
package com.selnetix.xiaoyu.ai.composition;

import android.view.View;

import app.ai.compose.ObserveCompositionCoroutine;

import ai.practice.view.AiPracticeBinding;
import ai.practice.view.VelroBexBinding;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.melveren.org.chromium.base.AndroidUtils;

import runtime.RuntimeSupport;

public final class AiCompositionManager extends VelroBexPracticeManager<AiCompositionViewModel> {
    /**
     * Hides the wait and pause styles and leaves only btnFinish, relabelled as continue; 0 and 8
     * are View.VISIBLE and View.GONE.
     */
    public final void showContinueButton() {
        getViewModel().waitStyle.visible = false;
        getViewModel().pauseStyle.visible = false;
        VelroBexBinding velroBexBinding = (VelroBexBinding) getBinding().controlBinding;
        velroBexBinding.btnFinish.setVisibility(0);
        velroBexBinding.btnFinish.setText("继续");
        velroBexBinding.btnPause.setVisibility(8);
        velroBexBinding.btnSkip.setVisibility(8);
        velroBexBinding.tvContentProviders.setVisibility(8);
    }

    @Override
    public final void onControlClick(View view) {
        if (view.getId() != R.id.btn_finish) {
            super.onControlClick(view);
            return;
        }
        AiCompositionViewModel aiCompositionViewModel = (AiCompositionViewModel) getViewModel();
        // Cleared first because the view model's onTaskStart skips the outline discussion while
        // waiting is set.
        aiCompositionViewModel.waiting = false;
        int state = aiCompositionViewModel.practiceState.get();
        if (state == 25) {
            // Raises what getDefaultRecordFlags reports until onClearState restores 1024.
            aiCompositionViewModel.maxReplyLength = Integer.MAX_VALUE;
            aiCompositionViewModel.resumeTask();
            aiCompositionViewModel.startOutlineDiscussion();
            aiCompositionViewModel.resumeChat();
        } else if (state != 29) {
            super.onControlClick(view);
            return;
        } else {
            aiCompositionViewModel.resumeTask();
            aiCompositionViewModel.startOutlineDiscussion();
            aiCompositionViewModel.changeState(21);
            aiCompositionViewModel.startJob();
        }
        getViewModel().waitStyle.visible = true;
        VelroBexBinding velroBexBinding = (VelroBexBinding) getBinding().controlBinding;
        velroBexBinding.btnFinish.setVisibility(8);
        velroBexBinding.tvContentProviders.setVisibility(0);
        velroBexBinding.btnPause.setVisibility(0);
    }

    @Override
    public final void updateStatus(int i, int i4) {
        super.updateStatus(i, i4);
        // Runs after the base update, so the continue-button layout is applied last for state 29.
        if (i == 29) {
            showContinueButton();
        }
    }

    @Override
    public final void bindViews(AiPracticeBinding aiPracticeBinding) {
        super.bindViews(aiPracticeBinding);
        // Restores the continue button when views are rebuilt while the outline is still showing.
        if (((Boolean) ((AiCompositionViewModel) getViewModel()).outlineVisible.getValue()).booleanValue()) {
            showContinueButton();
        }
    }

    @Override
    public final void observeData() {
        super.observeData();
        RuntimeSupport.launch(AndroidUtils.lifecycleScope(getProvider().activity), null, null, new ObserveCompositionCoroutine(this, null), 3);
    }
}
