/*
 * Extends the practice manager so the pinyin view sits inside the middle hint area of the control
 * layout. A practice message with a "word" field shows that word, enables sending only when the
 * word is non-empty, and stores it in the view model with a "[word]\n" marker. The view model
 * strips that marker before attaching the word to an evaluation request. The pinyin view is
 * detached from the hint area on destroy.
 */
package com.selnetix.xiaoyu.ai;

import app.common.ViewUtils;
import ai.practice.view.AiPracticeBinding;
import ai.practice.view.VelroBexBinding;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class AiAgentPracticeManager extends VelroBexPracticeManager<AiAgentPracticeViewModel> {
    @Override
    public final void bindViews(
        @NonNull AiPracticeBinding binding
    ) {
        super.bindViews(binding);
        ViewUtils.attachView(
            ((VelroBexBinding) binding.controlBinding).layoutMiddleHint,
            getPinyinView(),
            null
        );
    }

    @Override
    public final boolean applyPracticeMessage(@NonNull JSONObject json) throws JSONException {
        boolean handled = super.applyPracticeMessage(json);
        if (json.has("word")) {
            String input = json.optString("word");
            getPinyinView().setText(input);
            setSendEnabled(!input.isEmpty());
            // The marker set here is what AiAgentPracticeViewModel.sendChatReq checks for and cuts
            // off. A word message is always reported as handled, whatever the base returned.
            getCachedViewModel().evalWord = "[word]\n" + input;
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        VelroBexBinding binding = (VelroBexBinding) getBinding().controlBinding;
        // The hint area is emptied before the base teardown, so the pinyin view is no longer
        // attached to it.
        binding.layoutMiddleHint.removeAllViews();
        super.onDestroy(owner);
    }
}
