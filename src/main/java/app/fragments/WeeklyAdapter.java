/*
 * Backs the weekly list with Paging. The DiffUtil callback given to the constructor drives item
 * diffing, and h wraps the adapter and a load-state footer in a ConcatAdapter. Each bound row
 * shows one WeeklyItem and the current account's avatar, and its see-more button opens that item's
 * URL.
 */
package app.fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.paging.LoadStateAdapter;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.P0_2;

import ai.practice.view.LearnWeeklyItemBinding;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;
import app.common.AppUtils;
import app.common.ViewUtils;
import app.dialog.BindingViewHolder;

/**
 * The paged weekly reports of WeeklyLearnFragment (rows by LearnWeeklyItemInflater); "see more"
 * opens the report's page.
 */
public final class WeeklyAdapter extends PagingDataAdapter<Object, P0_2> {
    public final WeeklyLearnFragment fragment;

    @SuppressWarnings("unchecked")
    public WeeklyAdapter(WeeklyLearnFragment fragment, DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
        this.fragment = fragment;
    }

    /** The list with the load-state row under it (withLoadStateFooter). */
    public final ConcatAdapter h(LoadStateAdapter footer) {
        return withLoadStateFooter(footer);
    }

    @Override
    public final P0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent but not attached, as RecyclerView requires, because it adds rows
        // itself.
        LearnWeeklyItemBinding binding = (LearnWeeklyItemBinding) LearnWeeklyItemInflater.INFLATER.invoke(LayoutInflater.from(parent.getContext()), parent, Boolean.FALSE);
        return new BindingViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(P0_2 viewHolder, int position) {
        WeeklyItem item = (WeeklyItem) getItem(position);
        // A placeholder (not yet loaded) row stays as it is.
        if (item == null) {
            return;
        }
        LearnWeeklyItemBinding binding = (LearnWeeklyItemBinding) ((BindingViewHolder) viewHolder).binding;
        binding.tvTime.setText(item.getTitle());
        // Count and minutes are turned into text first; an int passed to setText would be read as
        // a string resource id.
        binding.tvLearnCount.setText(String.valueOf(item.getTotal()));
        binding.tvLearnTime.setText(String.valueOf(item.getMinutes()));
        binding.tvAppraise.setText(item.getEncourageWord());
        // The avatar comes from the account signed in at bind time; when there is none, null is
        // passed to loadImage.
        AppUserInfo account = AccountSession.currentAccount;
        ViewUtils.loadImage(binding.userAvatar, account != null ? account.avatar : null);
        String url = item.getShareTitleUrl();
        // The URL is captured on each bind, so a recycled row's listener is replaced with the new
        // item's.
        binding.btnSeeMore.setOnClickListener(v -> AppUtils.openInWebView(v.getContext(), url));
    }
}
