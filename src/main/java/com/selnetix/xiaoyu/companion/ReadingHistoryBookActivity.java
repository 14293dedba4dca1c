/*
 * Shows a paged list of past books. The secondaryCard list stacks the header adapter above a
 * StatusAdapter row inside one ConcatAdapter. The status row's load-more listener, a ScreenRouter
 * for this activity, is set before the first page is requested, so each further page goes through
 * it. Both adapters are read through the i_2 fields built in the constructor.
 */
package com.selnetix.xiaoyu.companion;

import app.capture.ScreenRouter;

import app.companion.ui.ReadingBookAdapter;
import app.companion.ui.ReadingHistoryFactory;
import app.companion.ui.ReadingHistoryBookInflater;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.ReadingPlanCardBinding;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.drametro.views.IconTextView;
import com.drametro.views.TopBar;

import adapter.StatusAdapter;

import r5.i_2;

import app.accompany.ObjectProvider;

public final class ReadingHistoryBookActivity extends BaseBindingActivity<ReadingPlanCardBinding> {
    public static final int requestCode = 0;
    public String cursor;
    public final i_2 cardAdapter$delegate;
    public final i_2 detailLoader$delegate;
    public final i_2 headerAdapter$delegate;

    public ReadingHistoryBookActivity() {
        super(ReadingHistoryBookInflater.INSTANCE);
        this.detailLoader$delegate = new i_2(new ReadingHistoryFactory(this, 0));
        this.headerAdapter$delegate = new i_2(new ReadingHistoryFactory(this, 1));
        this.cardAdapter$delegate = new i_2(new ObjectProvider(13));
    }

    /** The lazy status row under the book list. */
    public final kotlin.Lazy<StatusAdapter> getCardAdapter() {
        return (kotlin.Lazy<StatusAdapter>) (Object) this.cardAdapter$delegate;
    }

    public final ReadingBookAdapter getHeaderAdapter() {
        return (ReadingBookAdapter) this.headerAdapter$delegate.getValue();
    }

    @Override // com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity
    public final void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        ReadingPlanCardRecyclerView readingPlanCardRecyclerView = ((ReadingPlanCardBinding) getBinding()).secondaryCard;
        // ConcatAdapter shows its adapters in array order, so the header rows come first and the
        // status row sits below them.
        RecyclerView.Adapter[] adapters = {getHeaderAdapter(), (StatusAdapter) this.cardAdapter$delegate.getValue()};
        readingPlanCardRecyclerView.setAdapter(new ConcatAdapter(adapters));
        readingPlanCardRecyclerView.getContext();
        readingPlanCardRecyclerView.setLayoutManager(new LinearLayoutManager(readingPlanCardRecyclerView.getContext()));
        // With no item animator, rows appear and change without RecyclerView's default animations.
        readingPlanCardRecyclerView.setItemAnimator(null);
        ((StatusAdapter) this.cardAdapter$delegate.getValue()).loadMoreListener = new ScreenRouter(this, 1);
        // the first page
        ((StatusAdapter) this.cardAdapter$delegate.getValue()).requestMore();
    }

    @Override // com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity
    public final void setupTopBar(TopBar topBar) {
        IconTextView titleText = topBar.getTitleText();
        // setTextSize with a bare number uses scaled pixels, so the 16 follows the user's font
        // scale.
        titleText.setText("历史书目");
        titleText.setTextSize(16);
    }
}
