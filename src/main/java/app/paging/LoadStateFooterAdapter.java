/*
 * A footer adapter for Paging lists. displayLoadStateAsItem decides whether a footer row exists at
 * all, and onBindViewHolder then chooses between the spinner and the end text.
 */
package app.paging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

import app.common.binding.ListFooterBinding;
import app.dialog.BindingViewHolder;

/**
 * The load-state row under a paged list (ui_item_list_footer): a spinner while a page loads and
 * "- 没有更多了 -" once the end is reached.
 */
public class LoadStateFooterAdapter extends LoadStateAdapter<BindingViewHolder> {

    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        return new BindingViewHolder(ListFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, LoadState loadState) {
        ListFooterBinding binding = (ListFooterBinding) holder.binding;
        // Only Loading shows the spinner; any other state that reaches here shows the end text.
        boolean loading = loadState instanceof LoadState.Loading;
        binding.pbLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.tvStatus.setVisibility(loading ? View.GONE : View.VISIBLE);
        // The text is set on every bind, even while it is hidden, so it is ready when the state
        // changes.
        binding.tvStatus.setText("- 没有更多了 -");
    }

    /** Shown while loading and once the list has ended. */
    @Override
    public final boolean displayLoadStateAsItem(LoadState loadState) {
        // An Error state, or a NotLoading state with pages still to come, shows no footer.
        return loadState instanceof LoadState.Loading || (loadState instanceof LoadState.NotLoading && loadState.getEndOfPaginationReached());
    }
}
