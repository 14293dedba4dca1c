/*
 * Drives the follow-reading practice state. It starts a submit task when a task starts in phase 1,
 * defines the end dialog, builds a three-entry task list from the response's output words, has no
 * show style, and hides the pause control before phase 1.
 */
package com.selnetix.xiaoyu.ai;

import utils.FileUtils;

import coroutines.ViewModelScopes;

import flow.StateValue;
import flow.StateValues;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.List;

import app.ai.async.FollowSentenceSubmit;

import support.KotlinSupport;

import app.velrobex.model.StyleSettings;

public final class AiFollowSentenceViewModel extends VelroBexPracticeViewModel {

    public final StateValue resultFlow = StateValues.create(null);

    @Override
    public final void onTaskStart(final boolean isRestored) {
        super.onTaskStart(isRestored);
        // Only phase 1 launches FollowSentenceSubmit, in the view model's own scope; restored and
        // fresh starts are treated the same.
        if (this.phase.get() == 1) {
            KotlinSupport.launch(ViewModelScopes.scopeOf(this), null, null, new FollowSentenceSubmit(this, null), 3);
        }
    }

    /**
     * End dialog for the follow-reading session.
     */
    @Override
    public final StyleSettings defaultStyleConfig() {
        return new StyleSettings("跟读已结束，辛苦了！", "完成", null, null, null, 28);
    }

    /**
     * The middle entry is the number of output words, 0 when there are none.
     */
    @Override
    public final List buildTasks(final AiPracticeStartRsp response) {
        // Builds [1, n, 1], where n is the number of output words: four words give [1, 4, 1], and
        // a null list gives [1, 0, 1].
        final Integer[] counts = new Integer[3];
        final Integer one = counts[0] = 1;
        final List<String> output_words = response.getOutput_words();
        int size;
        if (output_words == null) {
            size = 0;
        }
        else {
            size = output_words.size();
        }
        counts[1] = size;
        counts[2] = one;
        return FileUtils.listOf(counts);
    }

    @Override
    public final String getShowStyle(final int initialState) {
        // No show style is chosen for any initial state; null is returned unconditionally.
        return null;
    }

    @Override
    public final void applyStyles(final String textContent, final int animationTextStyle, final boolean textOnly) {
        super.applyStyles(textContent, animationTextStyle, textOnly);
        // A phase below 1, such as 0, hides the pause control after super has applied its styles;
        // from phase 1 on, super's setting stands.
        if (this.phase.get() < 1) {
            this.pauseStyle.visible = false;
        }
    }
}
