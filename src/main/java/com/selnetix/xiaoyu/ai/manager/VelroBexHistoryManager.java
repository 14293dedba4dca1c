/*
 * Runs the chat history panel: showing it, hiding it, and loading its contents. The layout manager
 * and the two adapters are built lazily from one factory, chosen by an index. showHistory attaches
 * them the first time the panel opens and again after onConfigurationChanged has detached them. It
 * starts a ChatHistoryLoader coroutine only when no load is active and either the chat index
 * changed or the last fetch is stale. toggleHistory flips the view model's lockedAgainstStart flag
 * and pauses or resumes the practice. It also runs the board animator in the matching direction.
 */
package com.selnetix.xiaoyu.ai.manager;

import app.practice.upload.PracticeHistoryAdapter;

import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.data.AiPracticeChatReq;
import com.melveren.org.chromium.base.AndroidUtils;

import databinding.HistoryBinding;

import coroutines.CancelHandle;

import lazy.Lazy;

import support.KotlinSupport;

import app.ai.talk.ChatHistoryLoader;
import app.ai.talk.HistoryViewFactory;

public abstract class VelroBexHistoryManager extends VelroBexBoardManager {
    /**
     * Compared against System.currentTimeMillis() in showHistory. Because it starts at 0, the
     * first showHistory call always passes the 30-second test.
     */
    public long lastFetchTime;
    /**
     * Handle of the running history load; while it is active, showHistory starts no second load.
     */
    public CancelHandle loadJob;
    public final int pageSize;
    /**
     * Starts at -1, so it differs from the index 0 that showHistory uses when the view model has
     * no last chat request.
     */
    public int lastChatIndex;
    /**
     * Each lazy builds its object once, on first getValue; the factory's second argument picks
     * what is built.
     */
    public final Lazy layoutManagerLazy;
    public final Lazy historyAdapterLazy;
    public final Lazy recyclerAdapterLazy;

    public VelroBexHistoryManager() {
        pageSize = 100;
        lastChatIndex = -1;
        HistoryViewFactory layoutManagerFactory = new HistoryViewFactory(this, 0);
        layoutManagerLazy = new Lazy(layoutManagerFactory);
        HistoryViewFactory historyAdapterFactory = new HistoryViewFactory(this, 1);
        historyAdapterLazy = new Lazy(historyAdapterFactory);
        HistoryViewFactory recyclerAdapterFactory = new HistoryViewFactory(this, 2);
        recyclerAdapterLazy = new Lazy(recyclerAdapterFactory);
    }

    /**
     * Hides btnClear and rvHistory (8 is View.GONE) and shows the empty text (0 is View.VISIBLE)
     * when the history adapter has no items, and does the reverse otherwise. In the non-empty case
     * it also scrolls the list to its end.
     */
    public final void updateEmptyState() {
        boolean z;
        if (getHistoryAdapter().getItemCount() == 0) {
            z = true;
        } else {
            z = false;
        }
        HistoryBinding g2 = (HistoryBinding) getBinding().historyBinding;
        View btnClear = g2.btnClear;
        btnClear.setVisibility(!z ? 0 : 8);
        RecyclerView recyclerView = g2.rvHistory;
        recyclerView.setVisibility(!z ? 0 : 8);
        View emptyView = g2.tvChatHistoryEmpty;
        emptyView.setVisibility(z ? 0 : 8);
        if (!z) {
            recyclerView.scrollToPosition(getHistoryAdapter().getItemCount());
        }
    }

    public final PracticeHistoryAdapter getHistoryAdapter() {
        return (PracticeHistoryAdapter) historyAdapterLazy.getValue();
    }

    /**
     * Sets the panel's visibility. Attaching happens only while the list has no adapter, so a
     * rebind after onConfigurationChanged cleared it goes through the same path.
     */
    public final void showHistory(boolean z) {
        HistoryBinding g2 = (HistoryBinding) getBinding().historyBinding;
        View root = g2.root;
        int chatIndex = 0;
        root.setVisibility(z ? 0 : 8);
        if (z) {
            RecyclerView recyclerView = g2.rvHistory;
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter((RecyclerView.Adapter) recyclerAdapterLazy.getValue());
                recyclerView.setLayoutManager((LinearLayoutManager) layoutManagerLazy.getValue());
                updateEmptyState();
            }
            CancelHandle handle = this.loadJob;
            if (handle == null || !handle.isActive()) {
                // With no last chat request, the chat index stays 0.
                AiPracticeChatReq aiPracticeChatReq = getViewModel().lastChatReq;
                if (aiPracticeChatReq != null) {
                    chatIndex = aiPracticeChatReq.getChat_index();
                }
                // Reload only when the chat moved on or the last load is at least 30 seconds old
                if (chatIndex != this.lastChatIndex || System.currentTimeMillis() - this.lastFetchTime >= 30000L) {
                    // Example: with lastChatIndex 3 and chat index 3, reopening 10000 ms after the
                    // last fetch skips the load, while reopening at 30000 ms reloads. The handle
                    // is kept so overlapping calls are skipped by the check above.
                    this.loadJob = KotlinSupport.launch(AndroidUtils.getLifecycleScope(getProvider().activity), null, null, new ChatHistoryLoader(this, chatIndex, null), 3);
                }
            }
        }
    }

    /**
     * Does nothing when z already equals lockedAgainstStart, so repeated calls neither pause twice
     * nor restart the animation. Opening history pauses the view model and runs the board animator
     * from 1 to 0. Closing it tries to re-enter recording and runs the animator from 0 to 1.
     */
    public final void toggleHistory(boolean z) {
        if (z != getViewModel().lockedAgainstStart) {
            getViewModel().lockedAgainstStart = z;
            showHistory(z);
            VelroBexPracticeViewModel viewModel = getViewModel();
            if (z) {
                viewModel.pause(false);
            } else {
                viewModel.tryEnterRecording(false);
            }
            ValueAnimator valueAnimator = getLayoutConfig().boardAnimator;
            if (z) {
                valueAnimator.setFloatValues(1.0f, 0.0f);
            } else {
                valueAnimator.setFloatValues(0.0f, 1.0f);
            }
            valueAnimator.start();
        }
    }

    @Override
    public void onConfigurationChanged(boolean z, Configuration configuration) {
        // The base class runs first; the root manager's version stops the audio preview for z true
        // and applies the new orientation otherwise.
        super.onConfigurationChanged(z, configuration);
        if (z) {
            HistoryBinding g2 = (HistoryBinding) getBinding().historyBinding;
            // Detaching leaves rvHistory without an adapter, so the later showHistory call for z
            // false reattaches the adapter and layout manager.
            g2.rvHistory.setAdapter(null);
            g2.rvHistory.setLayoutManager(null);
        } else {
            showHistory(getViewModel().lockedAgainstStart);
        }
    }
}
