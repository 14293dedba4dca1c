/*
 * Sets up a horizontal paging list and an indicator list. The constructor installs the layout
 * managers, a snap helper and the listeners, and the subclass supplies the adapters once the page
 * list is in a window. Attaching the adapters, or any full change, insert or removal in the page
 * adapter, runs onPagesChanged, which jumps to the middle of the repeated range and lights the
 * first dot. When a scroll settles, the snapped page's adapter position modulo pageCount picks the
 * lit dot.
 */
package app.carousel;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ItemClickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal carousel over two lists: the pages snap one at a time and repeat
 * {@link #loopMultiplier} times (when there is more than one), so paging goes on in a loop; the
 * indicator list marks the page shown. The subclass (a {@link CarouselCallback}) gives the two
 * adapters, which are attached once the page list is on screen.
 */
public abstract class BaseCarousel {

    /** How many times the page adapter repeats its items when it has more than one. */
    public final int loopMultiplier = 100;

    public final RecyclerView pageList;

    public final RecyclerView indicatorList;

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    /**
     * Item updates and moves are not overridden, so they leave the position and the indicator as
     * they are.
     */
    private final RecyclerView.AdapterDataObserver pagesObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onPagesChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onPagesChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onPagesChanged();
        }
    };

    protected BaseCarousel(RecyclerView pageList, RecyclerView indicatorList) {
        this.pageList = pageList;
        this.indicatorList = indicatorList;
        pageList.setLayoutManager(new LinearLayoutManager(pageList.getContext(), RecyclerView.HORIZONTAL, false));
        indicatorList.setLayoutManager(new LinearLayoutManager(indicatorList.getContext(), RecyclerView.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(pageList);
        pageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only a settled scroll updates the indicator, not every frame of a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showIndicator(currentPosition());
                }
            }
        });
        if (pageList.isAttachedToWindow()) {
            // Posting defers the call until the subclass constructor has finished, because
            // attachAdapters asks the subclass for its adapters.
            pageList.post(this::attachAdapters);
        }
        pageList.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Runs on every attach. The null checks in attachAdapters keep the observer from
                // being registered twice, but the loop is re-centered each time.
                attachAdapters();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void attachAdapters() {
        // The subclass must implement CarouselCallback, or this cast throws ClassCastException.
        CarouselCallback callback = (CarouselCallback) this;
        if (pageList.getAdapter() == null) {
            RecyclerView.Adapter<?> pages = callback.getPageAdapter();
            pages.registerAdapterDataObserver(pagesObserver);
            pageList.setAdapter(pages);
        }
        if (indicatorList.getAdapter() == null) {
            indicatorList.setAdapter(callback.getIndicatorAdapter());
        }
        onPagesChanged();
    }

    /** The number of distinct pages (the page adapter's items before repeating). */
    private int pageCount() {
        RecyclerView.Adapter<?> pages = pageList.getAdapter();
        // For an ItemClickAdapter the size of its current list is used instead of getItemCount;
        // with no adapter the count is 0.
        if (pages instanceof ItemClickAdapter) {
            return ((ItemClickAdapter) pages).getCurrentList().size();
        }
        return pages == null ? 0 : pages.getItemCount();
    }

    private int currentPosition() {
        RecyclerView.LayoutManager layoutManager = pageList.getLayoutManager();
        // With no layout manager or no snapped child the result is NO_POSITION, which
        // showIndicator treats as the first page.
        View snapped = layoutManager == null ? null : snapHelper.findSnapView(layoutManager);
        return snapped == null ? RecyclerView.NO_POSITION : pageList.getChildAdapterPosition(snapped);
    }

    /** Starts the loop in its middle (on the first page), so it can be paged both ways. */
    private void onPagesChanged() {
        int count = pageCount();
        if (count > 1) {
            // Example: 3 pages give 3 × (100 / 2) = 150, and 150 % 3 = 0, so the list opens on the
            // first page with positions on both sides. With 0 or 1 page there is no jump.
            pageList.scrollToPosition(count * (loopMultiplier / 2));
        }
        // Reset straight to the first dot, matching the page the jump lands on.
        showIndicator(0);
    }

    private void showIndicator(int position) {
        int count = pageCount();
        // Nothing is drawn until the indicator list holds an ItemClickAdapter, for example before
        // attachAdapters has run.
        if (!(indicatorList.getAdapter() instanceof ItemClickAdapter)) {
            return;
        }
        List<Boolean> dots = new ArrayList<>();
        // A single page shows no indicator.
        if (count > 1) {
            // Example: adapter position 152 with 3 pages gives 152 % 3 = 2, so the dots are false,
            // false, true.
            int current = position == RecyclerView.NO_POSITION ? 0 : position % count;
            for (int i = 0; i < count; i++) {
                dots.add(i == current);
            }
        }
        ((ItemClickAdapter) indicatorList.getAdapter()).setItems(dots);
    }
}
