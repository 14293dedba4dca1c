/*
 * Adds follow-reading hint views to the shared practice screen. bindViews puts a hidden 22x37dp
 * hint view into the avatar layout, left of the mic button, and puts the middle hint TextView into
 * layoutMiddleHint. onStageChanged shows that hint view only for three stage codes and re-anchors
 * it vertically to the mic or camera button. It does this by rewriting the LayoutParams instance
 * that bindViews passed to addChild. The hint toggle icon follows the button's selected state in
 * updateChatVisibility and the middle hint's actual visibility in onStatusRefresh, and observeData
 * starts a collector in the host activity's lifecycle scope.
 */
package com.selnetix.xiaoyu.ai;

import app.common.AppUtils;
import app.common.ViewUtils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.AiPracticeBinding;
import ai.practice.view.VelroBexBinding;
import ai.practice.view.VelroBexMainBinding;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.melveren.org.chromium.base.LifecycleScopes;

import lazy.LazyValue;

import app.ai.async.ViewFactory;
import app.ai.async.FollowSentenceCollect;

import support.KotlinSupport;

import app.velrobex.model.ButtonState;

public final class AiFollowSentenceManager extends VelroBexPracticeManager<AiFollowSentenceViewModel> {


    /**
     * Both views come from ViewFactory initializers; middleHintView is cast to TextView in
     * bindViews, and hintViewLazy is read through getHintView.
     */
    public final LazyValue middleHintView;
    /**
     * One LayoutParams instance is shared by bindViews, which sets the horizontal and initial
     * vertical constraints, and by onStageChanged, which rewrites only topToTop and
     * bottomToBottom.
     */
    public final ConstraintLayout.LayoutParams hintConstraints;
    public final LazyValue hintViewLazy;


    /**
     * Initializes the lazy hint views and the hint view's layout params.
     */
    public AiFollowSentenceManager() {
        final ViewFactory hintInit;
        this.middleHintView = new LazyValue(hintInit = new ViewFactory(this, 0));
        this.hintConstraints = new ConstraintLayout.LayoutParams(AppUtils.dpToPx(22.0f), AppUtils.dpToPx(37.0f));
        this.hintViewLazy = new LazyValue(new ViewFactory(this, 1));
    }

    public final View getHintView() {
        return (View) this.hintViewLazy.getValue();
    }

    /**
     * @param sceneId 練習場景識別碼
     * @param recordId 紀錄識別碼
     */
    @Override
    public final void onPracticeFinished(final String sceneId, final String recordId, final boolean isFlipCardInline) {
        KotlinSupport.checkNotNullParameter(sceneId, "sceneId");
        KotlinSupport.checkNotNullParameter(recordId, "recordId");
        // Both ids are only null-checked before the host is finished.
        finishHost();
    }

    /**
     * Syncs the hint toggle icon and the middle hint with the state.
     */
    @Override
    public final void updateChatVisibility(final ButtonState state) {
        KotlinSupport.checkNotNullParameter(state, "state");
        super.updateChatVisibility(state);
        final VelroBexBinding velroBexBinding = (VelroBexBinding)this.getBinding().controlBinding;
        // selected picks the visible icon and shows the middle hint; unselected picks the gone
        // icon and hides it, so icon and hint change together.
        velroBexBinding.ivHintToggle.setImageResource(state.selected ? R.drawable.app_ic_text_hint_visible_white_bg_black : R.drawable.app_ic_text_hint_gone_gray_bg_black);
        this.showMiddleHint(state.selected);
    }

    /**
     * In phase 1 the hint view is shown beside the anchor view for steps 25, 31 and 35; otherwise it is hidden.
     */
    @Override
    public final void onStageChanged(final int newState, final int oldState) {
        super.onStageChanged(newState, oldState);
        // Goes by the parameters as named: the hint shows only when oldState is 1 and newState is
        // 25, 31 or 35. For example, (25, 1) anchors to btnMic, (31, 1) and (35, 1) anchor to
        // btnCamera, and (25, 2) hides the view with GONE (8).
        if (oldState != 1 || (newState != 25 && newState != 31 && newState != 35)) {
            this.getHintView().setVisibility(8);
            return;
        }
        final VelroBexMainBinding d = (VelroBexMainBinding)this.getBinding().avatarBinding;
        final boolean b = newState == 25;
        if (b) {
            // Tying top and bottom to one button centres the hint vertically on it; the horizontal
            // constraints from bindViews are kept.
            this.hintConstraints.topToTop = d.btnMic.getId();
            this.hintConstraints.bottomToBottom = d.btnMic.getId();
        }
        else {
            this.hintConstraints.topToTop = d.btnCamera.getId();
            this.hintConstraints.bottomToBottom = d.btnCamera.getId();
        }
        this.getHintView().setVisibility(0);
    }

    /**
     * Syncs the hint toggle icon with the middle hint's visibility in phase 1.
     */
    @Override
    public final void onStatusRefresh(final int pausedStateUpdate, final int practiceState, final boolean isHighlighted) {
        super.onStatusRefresh(pausedStateUpdate, practiceState, isHighlighted);
        // Only when not highlighted and in practice state 1; the icon then reflects whether
        // layoutMiddleHint is actually VISIBLE (0), not the button state.
        if (!isHighlighted && practiceState == 1) {
            final VelroBexBinding velroBexBinding = (VelroBexBinding)this.getBinding().controlBinding;
            final FrameLayout layoutMiddleHint = velroBexBinding.layoutMiddleHint;
            KotlinSupport.checkNotNullExpressionValue(layoutMiddleHint, "layoutMiddleHint");
            velroBexBinding.ivHintToggle.setImageResource((int)((layoutMiddleHint.getVisibility() == 0) ? R.drawable.app_ic_text_hint_visible_white_bg_black : R.drawable.app_ic_text_hint_gone_gray_bg_black));
        }
    }

    /**
     * Adds the hidden hint view to the main layout and the middle hint text to its container.
     */
    @Override
    public final void bindViews(final AiPracticeBinding binding) {
        super.bindViews(binding);
        final VelroBexMainBinding velroBexMainBinding = (VelroBexMainBinding)binding.avatarBinding;
        final ConstraintLayout.LayoutParams hintConstraints = this.hintConstraints;
        // 0 is the parent id. The hint starts at the parent and ends at the mic button's start, so
        // the fixed 22dp width sits centred in that gap at the default bias. Top and bottom stay
        // on the parent until onStageChanged re-anchors them.
        hintConstraints.startToStart = 0;
        hintConstraints.endToStart = velroBexMainBinding.btnMic.getId();
        hintConstraints.topToTop = 0;
        hintConstraints.bottomToBottom = 0;
        // Hidden before it is attached, so it appears only through onStageChanged.
        this.getHintView().setVisibility(8);
        final MotionLayout root = velroBexMainBinding.root;
        KotlinSupport.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtils.addChild(root, this.getHintView(), this.hintConstraints);
        final FrameLayout layoutMiddleHint = ((VelroBexBinding)binding.controlBinding).layoutMiddleHint;
        KotlinSupport.checkNotNullExpressionValue(layoutMiddleHint, "layoutMiddleHint");
        ViewUtils.addChild(layoutMiddleHint, (TextView) this.middleHintView.getValue(), null);
    }

    /**
     * Launches a collector in the host's lifecycle scope.
     */
    @Override
    public final void observeData() {
        super.observeData();
        // A new collector is launched on each observeData call, scoped to the activity's lifecycle
        // rather than to the view model.
        KotlinSupport.launch(LifecycleScopes.scopeOf(this.getProvider().activity), null, null, new FollowSentenceCollect(this, null), 3);
    }
}
