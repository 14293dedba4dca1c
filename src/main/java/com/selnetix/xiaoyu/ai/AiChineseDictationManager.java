/*
 * Drives Chinese dictation by turning on pinyin and placing the pinyin view in the middle hint
 * area of the control layout. On certain status refreshes it shows the pinyin of the current word
 * from the start response and enables sending only when that pinyin is non-empty. The pinyin view
 * is removed from the hint area on destroy.
 */
package com.selnetix.xiaoyu.ai;

import collections.CollectionUtils;
import app.common.ViewUtils;
import ai.practice.view.AiPracticeBinding;
import ai.practice.view.VelroBexBinding;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.data.AiPracticePinyin;

import java.util.List;

public final class AiChineseDictationManager extends VelroBexPracticeManager<AiChineseDictationViewModel> {
    {
        pinyinEnabled = true;
    }

    @Override
    public final void onStatusRefresh(int state, int oldState, boolean userModeChanged) {
        super.onStatusRefresh(state, oldState, userModeChanged);
        // The pinyin is refreshed only when the user mode did not change, the previous state was 1
        // and the view model's enabled flow holds true. All other refreshes stop after the base
        // handling.
        if (userModeChanged
            || oldState != 1
            || !((Boolean) getCachedViewModel().enabledFlow.getValue())
        ) return;

        AiChineseDictationViewModel viewModel = getCachedViewModel();
        AiPracticePinyin item = null;
        int taskIndex = viewModel.taskIndex.get();
        List<AiPracticePinyin> pinyins = viewModel.startRsp.getPinyins();
        // With no pinyin list in the start response, the item stays null, which clears the pinyin
        // view and disables sending.
        if (pinyins != null) {
            item = CollectionUtils.getOrNull(taskIndex, pinyins);
        }
        String pinyin = item != null ? item.getPinyin() : null;
        getPinyinView().setText(pinyin);
        setSendEnabled(pinyin != null && !pinyin.isEmpty());
    }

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
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        VelroBexBinding binding = (VelroBexBinding) getBinding().controlBinding;
        binding.layoutMiddleHint.removeAllViews();
        super.onDestroy(owner);
    }
}
