/*
 * Turns the bottom hint bar into a reading-match view during stage 2 in state 31 or 35. In that
 * mode the view model's evalTextState becomes the match source, and each newly recognised text is
 * passed to the bar. Outside that mode the bar falls back to the shared hint behaviour. bindViews
 * sets the initial source, updateHintView and onTextChanged keep it current, and observeData
 * forwards evalTextState changes to EvalTextObserver.
 */
package com.selnetix.xiaoyu.ai;

import N5.D_2;

import android.view.View;

import ai.practice.view.AiPracticeBinding;
import ai.practice.view.VelroBexBinding;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.ai.view.AiBottomHintView;

import app.ai.async.EvalTextObserver;

import w1.a_2;

import app.velrobex.model.ButtonState;

/**
 * 朗读课文 Manager。
 * <p>
 * 第 2 阶段处于 31/35 状态时，底部提示栏显示待匹配的文本。
 */
public final class AiReadTextManager extends VelroBexPracticeManager<AiReadTextViewModel> {

    /**
     * True only for stage 2 with state 31 or 35; for example, stage 2 in state 30 or stage 1 in
     * state 31 gives false.
     */
    public static boolean isMatchingState(int stage, int state) {
        return stage == 2 && (state == 31 || state == 35);
    }

    @Override
    public final void updateHintView(ButtonState state) {
        a_2.o(state, "state");
        AiBottomHintView hintView = ((VelroBexBinding) getBinding().controlBinding).bottomHint;
        // The source is cleared first so stale match text never survives a switch between the two
        // modes.
        hintView.setMatchSource(null);
        AiReadTextViewModel vm = getPracticeViewModel();
        if (!isMatchingState(vm.stageIndex.get(), vm.state.get())) {
            hintView.setMatchSource(null);
            super.updateHintView(state);
        } else {
            // The bar is forced visible here because the shared hint update is skipped in matching
            // mode.
            hintView.setVisibility(View.VISIBLE);
            hintView.setMatchSource((String) vm.evalTextState.getValue());
        }
    }

    @Override
    public final void onTextChanged(String newText) {
        super.onTextChanged(newText);
        if (isMatchingState(getPracticeViewModel().stageIndex.get(), getPracticeViewModel().state.get())) {
            getBottomHintView().updateText(newText);
        }
    }

    @Override
    public final void bindViews(AiPracticeBinding viewBinding) {
        super.bindViews(viewBinding);
        AiBottomHintView hintView = getBottomHintView();
        String source = null;
        if (isMatchingState(getPracticeViewModel().stageIndex.get(), getPracticeViewModel().state.get())) {
            source = (String) getPracticeViewModel().evalTextState.getValue();
        }
        hintView.setMatchSource(source);
    }

    @Override
    public final void observeData() {
        super.observeData();
        D_2 evalTextFlow = getPracticeViewModel().evalTextState;
        collectStateFlow(new EvalTextObserver(this, null), evalTextFlow);
    }
}
