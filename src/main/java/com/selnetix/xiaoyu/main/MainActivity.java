/*
 * Runs the home screen: a bottom tab grid filled from a lazily built list of MainTabItem,
 * selection of a tab from launch and later intents, and a MainViewModel that loads home data and
 * exposes an unread count. onViewReady fills the grid, handles the launch intent, registers a
 * listener for later intents, resets the view model's throttling and starts loading, then collects
 * app-wide events and the unread count. onResume decides whether to show the teacher speed dialog,
 * refreshes practice resources and releases the shared SoundPool. onStart refreshes the account
 * and opens any pending jump link.
 */
package com.selnetix.xiaoyu.main;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import app.lifecycle.ViewModelLazy;

import app.account.ui.AccountSession;
import app.account.ui.ActivityExtrasSupplier;
import app.account.ui.AppUserInfo;

import account.AccountManager;

import api.LinkHandler;

import app.context.AppContextHolder;

import collections.CollectionUtils;

import com.bytedance.ttnet.config.f_2;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.melveren.org.chromium.base.i_2;

import coroutines.DeferredJob;

import databinding.MainBinding;

import app.settings.version.TeacherSpeedDialogFragment;

import events.FragmentResultBus;

import app.events.AppHost;

import app.accompany.ObjectProvider;

import app.home.ActivityMainInflater;
import app.home.ActivityTask;
import app.home.BottomMenuItemHolder;
import app.home.ComponentFactory;
import app.home.ItemClickHandler;
import app.home.MainEventCollector;
import app.home.MainTabItem;
import app.home.TeacherSpeedDialogLauncher;
import app.home.TipShower;

import java.util.ArrayList;

import lazy.LazyValue;

import app.lesson.ActivityStoreProvider;

import linking.LinkHandlerImpl;

import listeners.ActivityListener;

import app.crop.util.Logger2;

import app.practice.PracticeResourceManager;

import app.practice.upload.PracticeRecordUploader;

import reflect.ClassRefs;

import support.KotlinSupport;

import tabs.TabSelectionHandler;

import app.dialog.BaseBottomSheetDialogFragment;

import app.common.AppUtils;
import app.common.AppUtils2;
import app.common.SoundPoolHelper;
import app.common.ThrottledRunner;

public final class MainActivity extends BaseBindingActivity<MainBinding> {

    public static final int DEFAULT_TAB = 0;
    /** Listeners told of each new intent (ComponentActivity keeps this list in later activity versions). */
    public final java.util.concurrent.CopyOnWriteArrayList l = new java.util.concurrent.CopyOnWriteArrayList();
    /**
     * Resolved against this activity's store through ActivityStoreProvider, so the view model
     * outlives configuration changes.
     */
    public final ViewModelLazy viewModel;
    public final LazyValue pendingLoader = new LazyValue(new ComponentFactory(this, 0));
    /**
     * Backs the tab grid; its items list and selectedPosition are the state that selectTab reads
     * and changes.
     */
    public final BottomMenuItemHolder tabAdapter = new BottomMenuItemHolder();
    public final LazyValue analyticsHolder = new LazyValue(new ComponentFactory(this, 1));
    public final LazyValue homeItemsHolder = new LazyValue(new ObjectProvider(28));
    public boolean isResumed;
    public boolean tipShown;
    public boolean showTeacherDialog;
    public boolean speedDialogShown;
    public ThrottledRunner countdownTimer;

    public MainActivity() {
        super(ActivityMainInflater.INSTANCE);
        ActivityStoreProvider factoryProducer = new ActivityStoreProvider(this, 2);
        this.viewModel = new ViewModelLazy(
                ClassRefs.kotlinClass(MainViewModel.class),
                new ActivityStoreProvider(this, 3),
                factoryProducer,
                new ActivityExtrasSupplier(this, 14)
        );
    }

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);

        // 标记速度弹窗已展示过
        this.speedDialogShown = AppUtils2.getPrefBoolean("SpeedDialogHasShow");
        // The flag is read before it is written, so only the first launch sees false and lets
        // onResume try the speed dialog; every later launch starts with speedDialogShown true.
        AppUtils2.putPref(Boolean.TRUE, "SpeedDialogHasShow");

        MainBinding binding = getBinding();
        ArrayList itemList = (ArrayList) homeItemsHolder.getValue();
        BottomMenuItemHolder adapter = tabAdapter;
        ArrayList items = adapter.items;
        // The adapter's list is refilled in place from the lazily built home items; a null list
        // simply leaves it empty.
        items.clear();
        if (itemList != null) {
            items.addAll(itemList);
        }
        adapter.notifyDataSetChanged();
        // One column per tab puts every tab on a single row.
        binding.tabGrid.setNumColumns(((ArrayList) homeItemsHolder.getValue()).size());
        binding.tabGrid.setAdapter(tabAdapter);
        binding.tabGrid.setOnItemClickListener(new ItemClickHandler(this, DEFAULT_TAB));

        Intent intent = getIntent();
        KotlinSupport.checkNotNullValue(intent, "getIntent(...)");
        // The launch intent is handled directly here; intents that arrive later reach the
        // listeners in l through onNewIntent.
        handleIntent(intent);

        l.add(new ActivityListener(this, 7));

        this.countdownTimer = new ThrottledRunner(this, 7200000L, new ActivityTask(this, DEFAULT_TAB), 4);
        // Passed to MainEventCollector as a point in time one second after setup.
        long nextRefreshTime = System.currentTimeMillis() + 1000;

        // 取消未完成的请求并立即重新加载
        MainViewModel model = getViewModel();
        DeferredJob job = model.fetchJob;
        if (job != null) {
            job.cancel(null);
        }
        // Resetting nextBannerTime to 0 makes the throttle check in loadHomeData pass, so the data
        // always loads when the view is set up, even within three seconds of an earlier load.
        model.refreshIndex = 0;
        model.nextBannerTime.set(0L);
        model.loadHomeData();

        // 观察回调事件
        FragmentResultBus.collect(this, AppHost.eventFlow, new MainEventCollector(this, nextRefreshTime, null));

        // The TipShower reacts to each value of the view model's unread count.
        FragmentResultBus.collect(this, getViewModel().unreadCount, new TipShower(this, null));
    }

    @Override
    public final boolean hasTopBar() {
        return false;
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (Object listener : this.l) {
            ((androidx.core.util.Consumer) listener).accept(intent);
        }
    }

    public final void handleIntent(Intent intent) {
        // An index of -1 means none was given; a tab tag in PARAMS_STRING is then looked up
        // instead.
        int idx = intent.getIntExtra("PARAMS_INDEX", -1);
        if (idx < 0) {
            // 兼容字符串
            String tag = intent.getStringExtra("PARAMS_STRING");
            if (tag != null && tag.length() != 0) {
                // 检查首页列表是否包含当前 Tab
                int size = ((ArrayList) homeItemsHolder.getValue()).size();
                for (int i = 0; i < size; i++) {
                    MainTabItem tabItem = (MainTabItem) ((ArrayList) homeItemsHolder.getValue()).get(i);
                    if (KotlinSupport.areEqual(tabItem.tabTag, tag)) {
                        idx = i;
                        break;
                    }
                }
            }
        }
        // Any index left negative or past the end falls back to DEFAULT_TAB. Example: PARAMS_INDEX
        // 5 with four tabs, or an unknown tag, selects tab 0.
        if (idx >= 0 && idx < ((ArrayList) homeItemsHolder.getValue()).size()) {
            selectTab(idx);
        } else {
            selectTab(DEFAULT_TAB);
        }
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    public final void selectTab(int index) {
        // 检查是否是游客
        AppUserInfo account = AccountSession.currentAccount;
        // A visitor account can only use tab 0; choosing any later tab starts the activity built
        // by f_2.G and leaves the selection unchanged.
        if (account != null && account.visitor && index > 0) {
            Intent intent = f_2.G(this, false);
            startActivity(intent);
            return;
        }

        // 如果与上次选中的相同，则不处理
        BottomMenuItemHolder adapter = tabAdapter;
        int lastIndex = adapter.selectedPosition;
        // Selecting the tab that is already selected does nothing, so analytics are not logged
        // twice.
        if (index == lastIndex) {
            return;
        }

        adapter.selectedPosition = index;
        ArrayList itemList = adapter.items;

        // 检查 index 或 lastIndex 是否在范围内
        int size = itemList.size();
        // The grid is redrawn if either the old or the new position is a real tab, so both
        // highlights update.
        boolean inRange1 = (lastIndex >= 0 && lastIndex < size);
        boolean inRange2 = (index >= 0 && index < size);
        if (inRange1 || inRange2) {
            adapter.notifyDataSetChanged();
        }

        // The tab-selection event is sent only when the index points to an existing tab.
        MainTabItem tabItem = (MainTabItem) CollectionUtils.getOrNull(index, itemList);
        if (tabItem != null) {
            ((TabSelectionHandler) analyticsHolder.getValue()).onTabSelected(tabItem.tabTag);
        }

        // 关闭提示气泡
        if (index == 1) {
            // Once tab 1 is opened, the tip bubble is marked as shown and hidden.
            tipShown = true;
            View root = getBinding().layoutTip;
            KotlinSupport.checkNotNullValue(root, "layoutTip");
            root.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.isResumed = true;

        // 按需弹出速度弹窗
        if (showTeacherDialog) {
            // The flag is cleared before showing, so the dialog appears only once for each time
            // the flag is set.
            showTeacherDialog = false;
            BaseBottomSheetDialogFragment dialogFragment = new TeacherSpeedDialogFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            KotlinSupport.checkNotNullValue(fragmentManager, "getSupportFragmentManager(...)");
            dialogFragment.show(fragmentManager, "TeacherSpeedDialogFragment");
        } else if (!speedDialogShown) {
            speedDialogShown = true;
            KotlinSupport.launch(i_2.u(this), null, null, (scope, c) -> TeacherSpeedDialogLauncher.INSTANCE.combine(this, (kotlin.coroutines.Continuation) c), 3);
        }

        PracticeResourceManager.requestRefresh(i_2.u(this));
        PracticeRecordUploader.scheduleCleanup();
        // 释放音频引擎
        SoundPoolHelper soundPoolHelper = SoundPoolHelper.getInstance();
        // The helper is locked while its sounds are cleared and its SoundPool released; the field
        // is set to null after the try, so it is cleared even if release throws.
        synchronized (soundPoolHelper) {
            try {
                soundPoolHelper.soundIds.clear();
                SoundPool soundPool = soundPoolHelper.soundPool;
                if (soundPool != null) {
                    soundPool.release();
                }
            } catch (Exception e) {
                Logger2.error("SoundPoolHelper", e);
            }
            soundPoolHelper.soundPool = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // The account is refreshed on every start, before any pending link is opened.
        AccountManager.refresh(true);

        // 检查是否需要跳转到指定页面
        Object url = AppHost.providers.get("jump_linker_url");
        // Only a String value counts as a jump link. Nothing here removes the entry, so it is read
        // again on each start while it stays in providers.
        if (url instanceof String) {
            String jumpUrl = (String) url;
            LazyValue cache = AppUtils.cacheLazy;
            KotlinSupport.checkNotNullParam(jumpUrl, "url");
            LinkHandler linkHandler = (LinkHandler) AppContextHolder.getService(LinkHandler.class);
            // When no LinkHandler service is registered, the link is skipped without error.
            if (linkHandler != null) {
                ((LinkHandlerImpl) linkHandler).open(this, jumpUrl);
            }
        }
    }
}
