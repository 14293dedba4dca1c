/*
 * Scroll callbacks whose behaviour is chosen by kind. Kind 0 tracks a vertical scroll offset in a
 * shared n_2 holder and toggles nested scrolling on the home binding's rvList. Every other kind
 * reacts to onScrolled on a TextbookSelectFragment. target and state are cast according to kind,
 * so the caller must pair them consistently.
 */
package app.home2;

import K5.d0_2;

import androidx.recyclerview.widget.B0_2;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AppFragmentTabHomeBinding;
import app.textbook.select.TextbookSelectFragment;

import C5.n_2;
import C5.o_2;

import java.io.Serializable;
import java.util.List;

public final class ScrollSyncListener extends B0_2 {
    /**
     * 0 selects the home-tab behaviour; any other value selects the textbook-select behaviour and
     * ignores scroll-state changes.
     */
    public final int kind;
    public final Object target;
    /**
     * For kind 0 an n_2 whose field a holds the accumulated offset; otherwise an o_2 whose field a
     * holds a List.
     */
    public final Serializable state;

    public ScrollSyncListener(int i, Serializable serializable, Object obj) {
        this.kind = i;
        this.target = obj;
        this.state = serializable;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        switch (this.kind) {
            case 0:
                w1.a_2.o(recyclerView, "recyclerView");
                // State 0 is RecyclerView's idle state; once scrolling settles, rvList nested
                // scrolling is re-enabled only when the stored offset is back at 0.
                if (i == 0) {
                    ((AppFragmentTabHomeBinding) this.target).rvList.setNestedScrollingEnabled(((n_2) this.state).a == 0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i10) {
        switch (this.kind) {
            case 0:
                w1.a_2.o(recyclerView, "recyclerView");
                n_2 scrollOffset = (n_2) this.state;
                // The offset is clamped at zero: with a stored 10 and dy -30, the new value is 0,
                // not -20.
                int max = Math.max(0, scrollOffset.a + i10);
                scrollOffset.a = max;
                // At the top, scrolling is stopped and rvList nested scrolling is turned back on;
                // anywhere else it is turned off, and only when it is still on.
                if (max == 0) {
                    recyclerView.stopScroll();
                    ((AppFragmentTabHomeBinding) this.target).rvList.setNestedScrollingEnabled(true);
                    return;
                } else if (((AppFragmentTabHomeBinding) this.target).rvList.isNestedScrollingEnabled()) {
                    ((AppFragmentTabHomeBinding) this.target).rvList.setNestedScrollingEnabled(false);
                    return;
                } else {
                    return;
                }
            default:
                // Any pending loadJob receives a(null) and the field is cleared before the title
                // is updated from the list held in state.
                w1.a_2.o(recyclerView, "recyclerView");
                TextbookSelectFragment textbookSelectFragment = (TextbookSelectFragment) this.target;
                d0_2 loadJob = textbookSelectFragment.loadJob;
                if (loadJob != null) {
                    loadJob.a(null);
                }
                textbookSelectFragment.loadJob = null;
                TextbookSelectFragment.updateLayoutTitle(textbookSelectFragment, (List) ((o_2) this.state).a);
                return;
        }
    }
}
