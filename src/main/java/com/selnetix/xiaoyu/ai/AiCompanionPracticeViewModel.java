/*
 * Supplies the default end style for companion practice, with a "确定" button, the end text "讨论已结束"
 * and the value 13.
 */
package com.selnetix.xiaoyu.ai;

import app.velrobex.model.StyleSettings;

import androidx.annotation.Nullable;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;

public final class AiCompanionPracticeViewModel extends VelroBexPracticeViewModel {

    @Nullable
    @Override
    public final StyleSettings defaultStyleConfig() {
        return new StyleSettings(
            null, "确定", null, null,
            "讨论已结束", 13
        );
    }
}
