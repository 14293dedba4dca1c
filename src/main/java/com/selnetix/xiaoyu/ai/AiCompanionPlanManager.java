/*
 * Manages the companion plan flow: a "PlanReady" message records whether a plan is ready and
 * counts as a turn. Showing the finish state starts an endlessly repeating 10-second animator that
 * feeds its value into the view model's progress. While that animator runs, finishing the practice
 * does nothing. After it stops, a ready plan (1) launches the plan start job in the activity's
 * lifecycle scope, and any other value finishes the practice. A status event of type 2 after the
 * model has ended also finishes the practice.
 */
package com.selnetix.xiaoyu.ai;

import runtime.KotlinUtils;
import lazy.LazyValue;
import app.ai.async.CompanionPlanStart;
import app.velrobex.model.VelroBexStatusEvent;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexStateViewModel;

import com.melveren.org.chromium.base.AndroidUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AiCompanionPlanManager extends VelroBexPracticeManager<AiCompanionPlanViewModel> {
    /**
     * Holds the last "PlanReady" value; only 1 leads to launching the plan start when the practice
     * finishes.
     */
    public int planReady;
    public final LazyValue animator = new LazyValue(() -> {
        // The animator is built on first access and animates from 1 down to 0, passing each
        // integer value to the view model's progress.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1,0);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setDuration(10 * 1000);
        valueAnimator.addUpdateListener(anim -> {
            int value = (int) anim.getAnimatedValue();
            getViewModel().setProgressValue(value);
        });

        return valueAnimator;
    });

    public final ValueAnimator getAnimator() {
        return (ValueAnimator) animator.getValue();
    }

    @Override
    public final void onPracticeFinished(
        @NonNull String sceneId,
        @NonNull String recordId,
        boolean recordFinished
    ) {
        // Finishing is ignored while the animator is running or started. In this class, the
        // animator is cancelled only by a "PlanReady" below 1 or on destroy.
        if(getAnimator().isRunning() || getAnimator().isStarted()){
            return;
        }
        if(planReady == 1){
            KotlinUtils.launch(
                AndroidUtils.getLifecycleScope(getProvider().activity),
                null,
                null,
                new CompanionPlanStart(this, null),
                3
            );
        }else{
            finishPractice();
        }
    }

    @Override
    public final boolean applyPracticeMessage(@NonNull JSONObject json) throws JSONException {
        if (json.has("PlanReady")) {
            planReady = json.optInt("PlanReady");
            // A value of 0 or below stops the progress animator, so a later practice finish can go
            // on to finishPractice.
            if(planReady < 1){
                getAnimator().cancel();
            }
            return true;
        }
        return super.applyPracticeMessage(json);
    }

    @Override
    public final void onEvent(@NonNull VelroBexStatusEvent event) {
        // A type-2 event finishes the practice only when the model has ended; any other event goes
        // to the base handling.
        if (event.type == 2
            && VelroBexStateViewModel.isModelEnded(getViewModel()))
        {
            finishPractice();
        }
        else super.onEvent(event);
    }

    @Override
    public final boolean isTurnTo(@NonNull JSONObject json) {
        // Treats a "PlanReady" message as a turn change as well as a "turnto" message.
        return json.has("turnto") || json.has("PlanReady");
    }

    @Override
    public final void showFinishState(int totalScore, int rightCount) {
        // The progress animator starts before the base finish state is shown.
        getAnimator().start();
        super.showFinishState(totalScore, rightCount);
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // The lazy animator is cancelled after the base teardown only if it was started or is
        // running.
        if(getAnimator().isRunning() || getAnimator().isStarted()){
            getAnimator().cancel();
        }
    }
}
