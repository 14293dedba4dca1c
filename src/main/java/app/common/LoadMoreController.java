/*
 * Drives paged loading for a LoadMoreAdapter. The constructor hooks a ScreenRouter holding this
 * controller into the adapter's load-more listener, and load starts loadPageCoroutine in the given
 * scope with the text. The mutable query, page and searchJob fields are state shared with that
 * coroutine, and searchJob decides whether a new load may start.
 */
package app.common;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import coroutines.CancelHandle;
import kotlinx.coroutines.CoroutineScope;

import app.adapter.LoadMoreAdapter;

import app.functions.LoadCallback;

import ai.practice.HistoryListUpdater;
import ai.practice.StringRequestCoroutine;

import app.capture.ScreenRouter;

import support.KotlinSupport;

public final class LoadMoreController {

    public String query;

    public final LoadCallback emptyView;

    public final LoadMoreAdapter moreAdapter;

    public final CoroutineScope scope;

    public CancelHandle searchJob;

    public final LoadCallback placeholder;
    public int page;

    public LoadMoreController(LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl, LoadMoreAdapter loadMoreAdapter, StringRequestCoroutine stringRequestCoroutine, HistoryListUpdater historyListUpdater) {
        KotlinSupport.checkNotNullParameter(loadMoreAdapter, "moreAdapter");
        this.scope = lifecycleCoroutineScopeImpl;
        this.moreAdapter = loadMoreAdapter;
        this.placeholder = stringRequestCoroutine;
        this.emptyView = historyListUpdater;
        loadMoreAdapter.loadMoreListener = new ScreenRouter(this, 0);
    }

    /**
     * While a job handle is held, a call without restart is ignored; with restart the old job is
     * cancelled first, then replaced by the new one.
     */
    public final void load(String text, boolean restart) {
        CancelHandle cancelHandle = this.searchJob;
        if (cancelHandle != null) {
            if (!restart) {
                return;
            } else {
                cancelHandle.cancel(null);
            }
        }
        this.searchJob = KotlinSupport.launch$default(this.scope, null, null, (scope, continuation) -> PageLoadCoroutineKt.loadPageCoroutine(this, text, (kotlin.coroutines.Continuation) continuation), 3);
    }
}
