package widget;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LoadMoreAdapter;

/**
 * A list's status row (loading, empty, no more) that also drives paging: the load-more controller
 * tells it when a page finished and it asks for the next one.
 */
public abstract class PlaceholderView<VH extends RecyclerView.ViewHolder> extends LoadMoreAdapter<VH> {
}
