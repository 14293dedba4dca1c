/*
 * Shows a paged notification list in a RecyclerView under a top bar titled "通知" that has a brush
 * icon on its right. The adapter comes from the lazily built NotificationDispatcher (argument 1),
 * cast to NotificationListAdapter and given a NotificationListConfig. Pages come from a PageLoader
 * wrapping a NotificationLoader, and its flow is observed through FragmentResultBus into a
 * NotificationCollector, with this activity as owner. Taps on the right icon go to a second
 * NotificationDispatcher (argument 0).
 */
package com.selnetix.xiaoyu.notification;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ActivityNotificationBinding;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.dictation.NotificationLoader;
import com.drametro.views.IconTextView;
import com.drametro.views.TopBar;

import app.common.AppUtils;
import app.common.ViewUtils;

import events.FragmentResultBus;

import flows.PagingFlow;

import lazy.LazyValue;

import listing.NotificationListConfig;

import app.notification.NotificationBindingInflater;
import notices.NotificationCollector;
import app.notification.NotificationDispatcher;
import app.notification.NotificationListAdapter;

import pager.PageLoader;

public final class NotificationActivity extends BaseBindingActivity<ActivityNotificationBinding> {
    /**
     * Built on the first getValue call; onViewReady casts the result to NotificationListAdapter,
     * so the dispatcher with argument 1 must produce one.
     */
    public final LazyValue adapterLazy = new LazyValue(new NotificationDispatcher(this, 1));
    public long lastClickTime;

    public NotificationActivity() {
        super(NotificationBindingInflater.INSTANCE);
    }

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        // The loader's flow is read once here and handed to the collector below, after the adapter
        // is attached.
        PagingFlow flow = (PagingFlow) new PageLoader(new NotificationLoader(2, this, null)).flow;
        RecyclerView.Adapter<?> adapter = ((NotificationListAdapter) this.adapterLazy.getValue()).create(new NotificationListConfig());
        ActivityNotificationBinding binding = (ActivityNotificationBinding) getBinding();
        final RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        // With no item animator, RecyclerView runs no add, remove or change animations when pages
        // arrive.
        binding.recyclerView.setItemAnimator(null);
        FragmentResultBus.observe(this, flow, new NotificationCollector(this, null));
    }

    @Override
    public final void setupTopBar(TopBar topBar) {
        topBar.getTitle().setText("通知");
        topBar.getRightImage().setImageOnly(R.drawable.app_ic_clear_brush);
        ViewGroup.LayoutParams layoutParams = topBar.getRightImage().getLayoutParams();
        // The width is set to 28dp only when the icon already has layout params; otherwise its
        // size is left unchanged.
        if (layoutParams != null) layoutParams.width = AppUtils.dpToPx(28.0f);
        IconTextView rightImage = topBar.getRightImage();
        // The 1000 ms argument is the debounce window passed to setOnDebouncedClick for the icon's
        // click action.
        ViewUtils.setOnDebouncedClick(rightImage, null, 1000L, new NotificationDispatcher(this, 0));
    }
}
