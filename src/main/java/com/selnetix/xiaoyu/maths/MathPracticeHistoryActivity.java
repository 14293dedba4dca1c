/*
 * Lists past math practice records in a RecyclerView fed by a load-more loader. The history
 * adapter, the status adapter and the loader are LazyValue delegates, and each is built from its
 * factory on first getValue. onViewReady wires the list, subscribes to an app event stream and to
 * the PARAMS_RESULT fragment result, then loads the first page. onResume reloads from the start
 * only when needsRefresh was set beforehand.
 */
package com.selnetix.xiaoyu.maths;

import adapter.StatusAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.data.AiPracticeMathRecordItem;
import com.selnetix.xiaoyu.dictation.SwitchCallback;
import com.drametro.views.TopBar;

import app.common.LoadMoreController;

import ai.practice.view.MathPracticeHistoryBinding;

import events.FragmentResultBus;

import ai.practice.ActivityBindingInflater;
import ai.practice.MathHistoryAdapter;
import ai.practice.MathHistoryProvider;
import ai.practice.ResultFlagSetter;

import app.home2.ServiceFactory;

import app.events.AppHost;

import lazy.LazyValue;

import app.practice.LogUploader;

public final class MathPracticeHistoryActivity extends BaseBindingActivity<MathPracticeHistoryBinding> {
    public static final int DEFAULT_TAB = 0;

    /**
     * Read and reset only in onResume. When it is true, the next resume clears it and then reloads
     * the list from its first page, so each setting causes exactly one reload.
     */
    public boolean needsRefresh;
    public final LazyValue historyAdapter$delegate;
    public final LazyValue headerAdapter$delegate;
    public final LazyValue recordLoader$delegate;

    public MathPracticeHistoryActivity() {
        super(ActivityBindingInflater.INFLATER);
        this.historyAdapter$delegate = new LazyValue(new MathHistoryProvider(this, 0));
        this.headerAdapter$delegate = new LazyValue(new ServiceFactory(3));
        this.recordLoader$delegate = new LazyValue(new MathHistoryProvider(this, 1));
    }

    // Records without a date text fall back to their creation time.
    public static final String formatRecordDate(MathPracticeHistoryActivity activity, AiPracticeMathRecordItem item) {
        String dateStr = item.getDateStr();
        return dateStr == null ? LogUploader.formatTime(item.getCreated_ts() * 1000L, false) : dateStr;
    }

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        RecyclerView recyclerView = getBinding().rvList;
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
        // ConcatAdapter shows rows in array order: all history rows first, then the status
        // adapter's rows after them.
        recyclerView.setAdapter(new ConcatAdapter(new RecyclerView.Adapter[]{getAdapter(), (StatusAdapter) this.headerAdapter$delegate.getValue()}));
        // With no item animator, rows replaced by a reload appear at once instead of animating.
        recyclerView.setItemAnimator(null);

        FragmentResultBus.observe(this, AppHost.events, new ResultFlagSetter(this, null));

        getSupportFragmentManager().setFragmentResultListener("PARAMS_RESULT", this, new SwitchCallback(this, 5));

        ((LoadMoreController) this.recordLoader$delegate.getValue()).load(null, true);
    }

    public final MathHistoryAdapter getAdapter() {
        return (MathHistoryAdapter) this.historyAdapter$delegate.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.needsRefresh) {
            this.needsRefresh = false;
            ((LoadMoreController) this.recordLoader$delegate.getValue()).load(null, true);
        }
    }

    @Override
    public final void setupTopBar(TopBar topBar) {
        topBar.getTitle().setText("解题历史");
    }
}
