package com.selnetix.xiaoyu.ai;

import androidx.annotation.NonNull;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;

/**
 * Mindfulness manager: the finish button's step closes the session without opening its report.
 */
public final class AiMindfulnessPracticeManager extends VelroBexPracticeManager<AiMindfulnessPracticeViewModel> {

    @Override
    public final void onPracticeFinished(@NonNull String sceneId, @NonNull String recordId, boolean hasTaskStarted) {
        finish();
    }

}
