/*
 * Serves ViewPager2 pages straight from a list of already-built fragments: getItemCount is the
 * list's size, and createFragment returns the list entry at that position.
 */
package app.fragments;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selnetix.xiaoyu.main.mine.LearnRecordActivity;

import java.util.List;

/**
 * Pages of fragments for a tabbed pager: the learning-record screen's two pages, or the pages a
 * fragment passes (the task tab).
 */
public final class LearnRecordPagerAdapter extends FragmentStateAdapter {
    public final List pages;

    /** The learning-record screen's pages (LearnRecordActivity.fragments). */
    public LearnRecordPagerAdapter(LearnRecordActivity activity) {
        super(activity);
        // Keeps the activity's own list, not a copy, so the pager reads whatever that list holds
        // at the time it asks.
        this.pages = activity.fragments;
    }

    public LearnRecordPagerAdapter(Fragment fragment, List pages) {
        super(fragment);
        this.pages = pages;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.pages.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.pages.size();
    }
}
