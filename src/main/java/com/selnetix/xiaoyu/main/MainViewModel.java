/*
 * Holds the home screen's state and rate-limits its two kinds of background work. loadHomeData and
 * refreshPopups each check an AtomicLong timestamp, skip the call if that time has not yet passed,
 * then move it three seconds ahead and launch a coroutine in the view-model scope. refreshPopups
 * keeps its job in fetchJob and cancels the previous one before starting a new one. The three
 * state holders start as null, null and 0, and the activity observes them.
 */
package com.selnetix.xiaoyu.main;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import coroutines.StandaloneJob;
import coroutines.ViewModelScopeKt;

import flow.MutableStateFlowKt;
import flows.StateHolder;

import app.home.HomeDataLoader;
import app.home.StudentInfoRefresher;

import java.util.concurrent.atomic.AtomicLong;

import support.KotlinSupport;

public final class MainViewModel extends AndroidViewModel {

    public final StateHolder popupState;
    public final StateHolder unreadCount;
    public final StateHolder bannerState;
    /**
     * Reset to 0 by MainActivity before it calls loadHomeData.
     */
    public int refreshIndex;
    public final AtomicLong nextRefreshTime;
    public final AtomicLong nextBannerTime;
    /**
     * Job from the latest refreshPopups call; MainActivity cancels it before reloading home data.
     */
    public StandaloneJob fetchJob;

    public MainViewModel(Application app) {
        super(app);
        KotlinSupport.checkNotNullParam(app, "app");
        this.nextRefreshTime = new AtomicLong(0);
        this.nextBannerTime = new AtomicLong(0);
        this.bannerState = MutableStateFlowKt.create(null);
        this.popupState = MutableStateFlowKt.create(null);
        this.unreadCount = MutableStateFlowKt.create(0);
    }

    public final void loadHomeData() {
        long nextTime = this.nextBannerTime.get();
        long currentTime = System.currentTimeMillis();
        // Skips the call while still inside the three-second window set by the previous call.
        if (currentTime < nextTime) {
            return;
        }
        // Example: a call at t = 10000 ms sets the next allowed time to 13000, so a call at 12000
        // returns early and a call at 13000 proceeds.
        this.nextBannerTime.set(System.currentTimeMillis() + 3000L);
        // This job is not stored in fetchJob, so the cancel in refreshPopups does not reach it.
        KotlinSupport.launch(ViewModelScopeKt.getViewModelScope(this), null, null, (scope, c) -> HomeDataLoader.INSTANCE.combine(scope, this, (kotlin.coroutines.Continuation) c), 3);
    }

    public final void refreshPopups() {
        long remoteTime = this.nextRefreshTime.get();
        long currentTime = System.currentTimeMillis();
        if (currentTime < remoteTime) {
            return;
        }

        // 取消上一次未完成的请求
        StandaloneJob standaloneJob = this.fetchJob;
        // The previous refresh is cancelled only after the throttle check passes, so a skipped
        // call leaves the running job alone.
        if (standaloneJob != null) {
            standaloneJob.cancel(null);
        }

        // 设置下次刷新时间为 3 秒后
        this.nextRefreshTime.set(System.currentTimeMillis() + 3000L);

        // 发起刷新请求
        this.fetchJob = KotlinSupport.launch(ViewModelScopeKt.getViewModelScope(this), null, null, (scope, c) -> StudentInfoRefresher.INSTANCE.combine(this, (kotlin.coroutines.Continuation) c), 3);
    }

    /** The student info (StudentInfoRsp) state; the getter form of {@link #bannerState}. */
    public final StateHolder getBannerState() {
        return this.bannerState;
    }
}
