/*
 * Draws a circular progress ring around the preview avatar and drives it from status updates. In
 * state 1, status 29 colours the ring active and runs its animator, while other statuses dim it
 * and pause the animator. Any other state cancels the animator and empties the ring. bindViews
 * attaches the ring centred on the avatar anchor, observeData forwards the view model's eventFlow2
 * to PreviewFlowObserver, and onDestroy cancels the animator.
 */
package com.selnetix.xiaoyu.ai;

import N5.y_2;

import app.common.AppUtils;
import app.common.ViewUtils;

import android.animation.ValueAnimator;
import android.graphics.Color;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import ai.practice.view.AiPracticeBinding;
import ai.practice.view.VelroBexMainBinding;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.view.CircularProgressView;

import r5.i_2;

import app.ai.async.PreviewFlowObserver;
import app.ai.async.ProgressViewInitializer;

import w1.a_2;

public final class AiPreviewManager extends VelroBexPracticeManager<AiPreviewViewModel> {

    /**
     * Ring colour while paused or idle; activeColor is used only while status 29 runs in state 1.
     */
    public final int dimColor = Color.parseColor("#DCDDE0");
    public final int activeColor = Color.parseColor("#04abf1");

    public final i_2 progressView = new i_2(new ProgressViewInitializer(this, 0));

    public final i_2 progressAnimator = new i_2(new ProgressViewInitializer(this, 1));

    public final ValueAnimator getProgressAnimator() {
        Object value = progressAnimator.getValue();
        a_2.n(value, "getValue(...)");
        return (ValueAnimator) value;
    }

    public final CircularProgressView getProgressView() {
        return (CircularProgressView) progressView.getValue();
    }

    @Override
    public final void updateStatus(int statusCode, int state) {
        super.updateStatus(statusCode, state);
        if (state == 1) {
            if (statusCode == 29) {
                getProgressView().setColor(activeColor);
                // Resuming a paused animator continues from its current point, whereas start()
                // would begin again from the start.
                if (getProgressAnimator().isPaused()) {
                    getProgressAnimator().resume();
                } else if (!getProgressAnimator().isStarted()) {
                    getProgressAnimator().start();
                }
            } else {
                getProgressView().setColor(dimColor);
                // Pausing rather than cancelling keeps the progress reached so far for the next
                // status 29.
                if (getProgressAnimator().isStarted()) {
                    getProgressAnimator().pause();
                }
            }
        } else {
            // Leaving state 1 discards progress: the animator is cancelled and the ring is reset
            // to 0.
            if (getProgressAnimator().isStarted()) {
                getProgressAnimator().cancel();
            }
            getProgressView().setProgress(0.0f);
        }
    }

    @Override
    public final void bindViews(AiPracticeBinding viewBinding) {
        super.bindViews(viewBinding);
        float dpToPx = AppUtils.dpToPxFloat(16.0f);
        // The ring's side is the avatar width plus 16dp on each side. For example, a width of
        // 200px with 16dp equal to 48px gives 296px.
        int sizeDp = (int) (getLayoutConfig().sizes.width + dpToPx + dpToPx);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(sizeDp, sizeDp);
        VelroBexMainBinding mainBinding = (VelroBexMainBinding) viewBinding.avatarBinding;
        int anchorId = mainBinding.anchorView.getId();
        // Constraining all four edges to the anchor centres the ring on the avatar.
        layoutParams.topToTop = anchorId;
        layoutParams.bottomToBottom = anchorId;
        layoutParams.startToStart = anchorId;
        layoutParams.endToEnd = anchorId;
        MotionLayout root = mainBinding.root;
        a_2.n(root, "getRoot(...)");
        ViewUtils.attachView(root, getProgressView(), layoutParams);
        // The stroke width uses the same 16dp value as the margin.
        getProgressView().setStroke(dpToPx);
    }

    @Override
    public final void observeData() {
        super.observeData();
        y_2 flow = ((AiPreviewViewModel) getCachedViewModel()).eventFlow2;
        collectFlow(new PreviewFlowObserver(this, null), flow);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        a_2.o(owner, "owner");
        super.onDestroy(owner);
        // Cancelled after super so the animator stops updating the ring once the screen is
        // destroyed.
        getProgressAnimator().cancel();
    }
}
