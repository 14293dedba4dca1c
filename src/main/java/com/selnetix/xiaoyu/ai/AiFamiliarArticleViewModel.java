/*
 * Configures the familiar-article practice: a hint label, an end dialog with a single finish
 * button, a five-entry task list, and the display style for each initial state.
 */
package com.selnetix.xiaoyu.ai;

import utils.FileUtils;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.List;

import support.KotlinSupport;

import app.velrobex.model.StyleSettings;

public final class AiFamiliarArticleViewModel extends VelroBexPracticeViewModel {

    public AiFamiliarArticleViewModel() {
        this.hintText = "提示一下";
    }

    /**
     * End dialog with only a finish button.
     */
    @Override
    public final StyleSettings defaultStyleConfig() {
        return new StyleSettings(null, "完成", null, null, null, 29);
    }

    /**
     * One entry per step; for poems the third entry is 0.
     */
    @Override
    public final List buildTasks(final AiPracticeStartRsp data) {
        // areEqual accepts a null article type, which then counts as not a poem, so all five
        // entries are 1.
        final boolean isPoet = KotlinSupport.areEqual("poet", data.getArticle_type());
        final Integer one = 1;
        return isPoet ? FileUtils.listOf(new Integer[]{one, one, Integer.valueOf(0), one, one})
                : FileUtils.listOf(new Integer[]{one, one, one, one, one});
    }

    @Override
    public final String getShowStyle(final int initialState) {
        // Any state above 1 uses the blackboard style; 1, 0 and negative values use voice_pure.
        if (initialState > 1) {
            return "blackboard";
        }
        return "voice_pure";
    }
}
