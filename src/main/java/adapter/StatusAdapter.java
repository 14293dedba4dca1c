/*
 * Footer adapter that requests the next page from its own binding. Binding the row while more may
 * follow and nothing is loading calls requestMore, so reaching the end of the list starts the next
 * load. update reports a finished page and setIdle a failed one. shown tracks whether the row is
 * attached, so a failure on screen is redrawn without retrying at once.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.common.binding.ListFooterBinding;
import app.dialog.BindingViewHolder;

import kotlin.jvm.functions.Function3;

import widget.PlaceholderView;

/**
 * The status row under a paged list: a spinner while a page loads, "- 没有更多了 -" once the list
 * has ended, and while more may follow, showing the row asks loadMoreListener for the next page.
 */
public class StatusAdapter extends PlaceholderView<RecyclerView.ViewHolder> {
    public final Function3 inflater;
    /**
     * True for one bind only, after a failure while the row was on screen.
     */
    private boolean skipNextRequest;
    /**
     * Whether the footer row is currently attached.
     */
    private boolean shown;

    public StatusAdapter(Function3 inflater) {
        this.inflater = inflater;
    }

    /** A page finished: count items are shown, hasMore tells whether another page may follow. */
    public final void update(int count, boolean hasMore) {
        // Clears a pending skip so the next bind may request again.
        this.skipNextRequest = false;
        onLoadFinished(count, hasMore);
    }

    /** A page request failed: the row stops loading and waits to be shown again. */
    public final void setIdle() {
        this.loading = false;
        // Only a row on screen is bound again at once; one shown later asks as usual.
        this.skipNextRequest = this.shown;
        notifyDataSetChanged();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        this.shown = true;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        this.shown = false;
    }

    @Override
    public int getItemCount() {
        // Nothing below an empty list until a load runs.
        return this.loading || this.loadedCount > 0 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflater is called as (LayoutInflater, parent, false) and must give a ListFooterBinding,
        // since the bind casts to it.
        ViewBinding binding = (ViewBinding) this.inflater.invoke(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListFooterBinding binding = (ListFooterBinding) ((BindingViewHolder) holder).binding;
        // Example: setIdle while the row shows sets the skip, and the rebind then makes no request
        // and clears it. The row shows neither spinner nor text. Scrolled away and back, the next
        // bind requests again.
        if (this.hasMore && !this.loading && !this.skipNextRequest) {
            requestMore();
        }
        // Reset after every bind, so the skip covers one bind only.
        this.skipNextRequest = false;
        binding.pbLoading.setVisibility(this.loading ? View.VISIBLE : View.GONE);
        // The end text shows only when not loading and no more pages follow; while idle with more
        // to load, both views are hidden.
        binding.tvStatus.setVisibility(!this.loading && !this.hasMore ? View.VISIBLE : View.GONE);
        binding.tvStatus.setText("- 没有更多了 -");
    }
}
