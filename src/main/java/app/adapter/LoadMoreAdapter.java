/*
 * requestMore and onLoadFinished share the public paging fields. requestMore sets loading before
 * it calls loadMoreListener, and onLoadFinished clears it and redraws the whole list.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import paging.PagingCallback;

/**
 * Adapter with a load-more footer: it asks loadMoreListener for the next page when the end is
 * reached, until a finished load reports that nothing more follows.
 */
public abstract class LoadMoreAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public PagingCallback loadMoreListener;
    /**
     * Starts true, so the first request can fire before any page has loaded.
     */
    public boolean hasMore = true;
    public boolean loading;
    public int loadedCount;

    /** A page finished loading: count items are loaded, hasMore tells whether more may follow. */
    public void onLoadFinished(int count, boolean hasMore) {
        this.loadedCount = count;
        this.hasMore = hasMore;
        this.loading = false;
        notifyDataSetChanged();
    }

    /** Requests the next page once, while more may follow. */
    public void requestMore() {
        // Repeat calls are ignored until onLoadFinished clears loading. With no listener set,
        // nothing is requested and loading stays false.
        if (hasMore && !loading && loadMoreListener != null) {
            loading = true;
            loadMoreListener.loadMore();
        }
    }
}
