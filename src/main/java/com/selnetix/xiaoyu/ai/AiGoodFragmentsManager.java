/*
 * Manager for the good-fragments practice. Finishing closes the session, and a "count" message
 * either sets the current stage's count or, when it is zero or less, finishes the task. When a
 * status refresh lands on state 3 with the dirty flag set, it sends broadcast message 98.
 */
package com.selnetix.xiaoyu.ai;

import androidx.annotation.NonNull;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.ai.utils.AiPracticeBroadMessage;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class AiGoodFragmentsManager extends VelroBexPracticeManager<AiGoodFragmentsViewModel> {

    /**
     * Closes the session whatever the scene, record or task state.
     */
    @Override
    public final void onPracticeFinished(@NonNull String sceneId, @NonNull String recordId, boolean hasTaskStarted) {
        finish();
    }

    @Override
    public final boolean applyPracticeMessage(@NonNull JSONObject data) throws JSONException {
        // Reported as handled even when the talk model is not an AiGoodFragmentsViewModel. A
        // missing or non-numeric count reads as 0 and finishes the task. Example: count 3 at stage
        // index 2 sets stageCounts[2] to 3.
        if (data.has("count")) {
            final VelroBexPracticeViewModel lViewModel = this.getTalkViewModel();
            final AiGoodFragmentsViewModel viewModel = lViewModel instanceof AiGoodFragmentsViewModel ? (AiGoodFragmentsViewModel) lViewModel : null;
            if (viewModel != null) {
                final int stageCount = data.optInt("count");
                final int stageIndex = viewModel.stageIndex.get();
                if (stageCount > 0) {
                    viewModel.stageCounts.set(stageIndex, stageCount);
                } else {
                    viewModel.finishTask();
                }
            }
            return true;
        }
        return super.applyPracticeMessage(data);
    }

    @Override
    public final void onStatusRefresh(int oldState, int newState, boolean isDirty) {
        super.onStatusRefresh(oldState, newState, isDirty);
        // The base refresh runs first; only the step into state 3 with isDirty set sends the
        // broadcast.
        if (newState == 3 && isDirty) {
            sendBroadMessage(new AiPracticeBroadMessage(98, null, null, 0, 0, null, null, 126, null));
        }
    }

}
