/*
 * Adjusts the bottom hint of a familiar-article practice screen. At phase 1, step 25, the
 * ButtonState overload of updateHintView replaces the hint with a fixed, disabled instruction in a
 * pale yellow colour. It then hands the view to the AiBottomHintView overload, which shows it only
 * while the subtitle style is hidden and raises it to a 68dp bottom margin. At every other step
 * the hint is enabled again with an 8dp margin. updateChatVisibility repeats the view overload at
 * that same step, and finishing the practice just finishes the host.
 */
package com.selnetix.xiaoyu.ai;

import app.common.AppUtils;

import android.graphics.Color;
import android.view.ViewGroup;

import ai.practice.view.VelroBexBinding;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.ai.view.AiBottomHintView;

import support.KotlinSupport;

import app.velrobex.model.ButtonState;

public final class AiFamiliarArticleManager extends VelroBexPracticeManager<AiFamiliarArticleViewModel> {

    /**
     * hintTextColor tints the step-25 instruction. Both margins are converted from dp to pixels
     * once at construction: 8dp for the usual position and 68dp for the raised step-25 position.
     */
    public final int hintTextColor;
    public final int defaultBottomMargin;
    public final int hintBottomMargin;


    public AiFamiliarArticleManager() {
        this.hintTextColor = Color.parseColor("#FBFFA9");
        this.defaultBottomMargin = AppUtils.dpToPx(8.0f);
        this.hintBottomMargin = AppUtils.dpToPx(68.0f);
    }


    /**
     * Shows the hint unless the subtitle style is enabled, and applies the larger bottom margin.
     */
    public final void updateHintView(final AiBottomHintView hintView) {
        // 0 is View.VISIBLE and 8 is View.GONE, so the hint shows only while the subtitle style is
        // not visible and the two never appear together.
        hintView.setVisibility(!this.getViewModel().subtitleStyle.visible ? 0 : 8);
        final ViewGroup.LayoutParams layoutParams = hintView.getLayoutParams();
        Object o;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            o = layoutParams;
        }
        else {
            o = null;
        }
        // Layout params that are not MarginLayoutParams leave the margin unchanged.
        if (o != null) {
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)o;
            // The margin is written only when it differs, and a relayout is requested only while
            // the hint is visible; a gone hint uses the stored margin the next time it is laid
            // out.
            if (marginLayoutParams.bottomMargin != this.hintBottomMargin) {
                marginLayoutParams.bottomMargin = this.hintBottomMargin;
                if (hintView.getVisibility() == 0) {
                    hintView.requestLayout();
                }
            }
        }
    }

    /**
     * @param sceneId 練習場景識別碼
     * @param recordId 紀錄識別碼
     */
    @Override
    public final void onPracticeFinished(final String sceneId, final String recordId, final boolean isFlipCardInline) {
        KotlinSupport.checkNotNullParameter(sceneId, "sceneId");
        KotlinSupport.checkNotNullParameter(recordId, "recordId");
        // Both ids are only null-checked; no result screen is opened before the host finishes.
        finishHost();
    }

    /**
     * At step 25 of phase 1 the bottom hint shows a fixed, disabled instruction;
     * otherwise it is enabled with the default bottom margin.
     */
    @Override
    public final void updateHintView(final ButtonState state) {
        KotlinSupport.checkNotNullParameter(state, "state");
        super.updateHintView(state);
        final int phase = this.getViewModel().phase.get();
        final int step = this.getViewModel().step.get();
        final AiBottomHintView tvBottomHint = ((VelroBexBinding)this.getBinding().controlBinding).tvBottomHint;
        KotlinSupport.checkNotNullExpressionValue(tvBottomHint, "tvBottomHint");
        if (phase == 1 && step == 25) {
            tvBottomHint.setText("\u6807\u51fa\u81ea\u7136\u6bb5\u5e8f\u53f7\uff0c\u5e76\u5708\u51fa\u751f\u5b57");
            tvBottomHint.setTextColor(this.hintTextColor);
            tvBottomHint.setEnabled(false);
            // The argument's static type is AiBottomHintView, so this resolves to the view
            // overload above, not back to this method.
            this.updateHintView(tvBottomHint);
        }
        else {
            // Outside the special step the hint is enabled again and its margin reset to 8dp; the
            // text and colour set at step 25 are not touched here.
            tvBottomHint.setEnabled(true);
            final ViewGroup.LayoutParams layoutParams = tvBottomHint.getLayoutParams();
            ViewGroup.MarginLayoutParams params;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams)layoutParams;
            }
            else {
                params = null;
            }
            if (params != null) {
                if (params.bottomMargin != this.defaultBottomMargin) {
                    params.bottomMargin = this.defaultBottomMargin;
                    tvBottomHint.requestLayout();
                }
            }
        }
    }

    /**
     * Re-applies the hint layout at step 25 of phase 1.
     */
    @Override
    public final void updateChatVisibility(final ButtonState state) {
        KotlinSupport.checkNotNullParameter(state, "state");
        super.updateChatVisibility(state);
        // Re-applying after super makes the step-25 visibility and raised margin the final state
        // after a chat visibility change.
        if (this.getViewModel().phase.get() == 1 && this.getViewModel().step.get() == 25) {
            this.updateHintView(this.getBottomHintView());
        }
    }
}
