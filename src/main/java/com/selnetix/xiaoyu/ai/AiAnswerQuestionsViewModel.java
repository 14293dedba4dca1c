/*
 * Sets up the question-and-answer view model with a hint label, two tasks, and a show style that
 * switches once the model has ended.
 */
package com.selnetix.xiaoyu.ai;

import utils.FileUtils;

import androidx.annotation.NonNull;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexStateViewModel;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.List;

public final class AiAnswerQuestionsViewModel extends VelroBexPracticeViewModel {

    {
        hintText = "提示一下";
    }

    @NonNull
    @Override
    public final List<Integer> buildTasks(
        @NonNull AiPracticeStartRsp data) {
        // Builds two stages, each holding one task.
        return FileUtils.asList(1, 1);
    }

    @NonNull
    @Override
    public final String getShowStyle(int stageIndex) {
        // Shows "blackboard" while the model is running and "voice_pure" once it has ended.
        return VelroBexStateViewModel.isModelEnded(this) ? "voice_pure" : "blackboard";
    }
}
