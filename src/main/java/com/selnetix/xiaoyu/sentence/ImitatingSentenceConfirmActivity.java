/*
 * Confirmation screen for sentence-imitation practice. It caps the input field at 50 characters,
 * wires a clear button and a throttled create button, and sets the top bar's title and its "开始"
 * action. On every resume it launches a coroutine in the lifecycle scope. The create button and
 * the top-bar action share ImitatingSentenceActions, told apart by the codes 1 and 0.
 */
package com.selnetix.xiaoyu.sentence;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import ai.practice.view.ImitatingSentenceConfirmBinding;

import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity;
import com.melveren.org.chromium.base.LifecycleScopes;
import com.drametro.views.TopBar;

import common.BindingClickListener;
import app.common.ViewUtils;

import app.imitating.ImitatingSentenceActions;
import imitating.ImitatingSentenceFactory;
import app.imitating.ShowKeyboardIfEmptyCoroutine;

import java.util.LinkedList;

import app.practice.DisplayUtils;

import runtime.Intrinsics;

public final class ImitatingSentenceConfirmActivity extends BasePracticeConfirmActivity<ImitatingSentenceConfirmBinding> {
    public static final int DEFAULT_MODE = 0;
    /**
     * Feeds the LengthFilter in onViewReady, so typed or pasted text beyond 50 characters is cut
     * off by the filter.
     */
    public final int maxLength = 50;
    public final int maxItems = 10;
    public final LinkedList<Long> history = new LinkedList<>();
    public String sentence;

    public ImitatingSentenceConfirmActivity() {
        // The factory passed to the base class supplies the binding type that getBinding returns.
        super(ImitatingSentenceFactory.INSTANCE);
    }

    @Override
    public final void onViewReady(View rootView, Bundle savedInstanceState) {
        super.onViewReady(rootView, savedInstanceState);

        ImitatingSentenceConfirmBinding binding = getBinding();

        binding.input.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLength)
        });

        ViewUtils.setClickListener(binding.btnClear, new BindingClickListener(binding, 28));

        // Code 1 selects the create action here, and code 0 the top-bar action in setupTopBar;
        // 800L is the interval argument this throttled setter takes.
        ViewUtils.setThrottledClickListener(binding.btnCreate, null, 800L, new ImitatingSentenceActions(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every onResume, not only after creation, so the coroutine runs each time the
        // screen comes back to the foreground.
        Intrinsics.launch(LifecycleScopes.getLifecycleScope(this), null, null, new ShowKeyboardIfEmptyCoroutine(this, null), 3);
    }

    @Override
    public final void setupTopBar(TopBar topbar) {
        super.setupTopBar(topbar);

        topbar.getTitle().setText("句子仿写");

        // The right text view is styled first, then given its label and click handler.
        DisplayUtils.styleIconView(topbar.getRightText());
        topbar.getRightText().setText("开始");

        ViewUtils.setClickListener(topbar.getRightText(), new ImitatingSentenceActions(this, 0));
    }

}
