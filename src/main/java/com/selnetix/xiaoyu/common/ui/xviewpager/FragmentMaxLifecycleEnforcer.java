/*
 * Limits the lifecycle of the fragments a pager shows, so only the page on screen is resumed.
 * Callers invoke updateFragmentMaxLifecycle, which reads the wrapped ViewPager2 through
 * XViewPager.pager and finds the current page's fragment by the tag built from its adapter item
 * id. It then commits one transaction that caps every other "f"-tagged fragment at STARTED and the
 * current one at RESUMED. primaryItemId remembers the last page handled, so repeated calls for the
 * same page do nothing.
 */
package com.selnetix.xiaoyu.common.ui.xviewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps the fragment pages of a pager at the right lifecycle: the page shown is RESUMED, the other
 * pages (FragmentStateAdapter's fragments, tagged "f" + item id) are held at STARTED.
 */
public final class FragmentMaxLifecycleEnforcer {
    private final FragmentManager fragmentManager;
    private final XViewPager viewPager;
    /**
     * Starts at RecyclerView.NO_ID, so the first update is not skipped by the same-page check
     * below unless the current item id is NO_ID too.
     */
    private long primaryItemId = RecyclerView.NO_ID;

    public FragmentMaxLifecycleEnforcer(FragmentManager fragmentManager, XViewPager viewPager) {
        this.fragmentManager = fragmentManager;
        this.viewPager = viewPager;
    }

    /** Re-applies the limits when the shown page changed (or always, after a data set change). */
    public void updateFragmentMaxLifecycle(boolean dataSetChanged) {
        ViewPager2 pager = viewPager.pager;
        RecyclerView.Adapter adapter = pager.getAdapter();
        // Transactions can't be committed once state is saved, and during a scroll the page isn't
        // settled, so the update waits for a later call.
        if (fragmentManager.isStateSaved() || adapter == null || pager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE) {
            return;
        }
        int current = pager.getCurrentItem();
        // current can point past the end after the adapter shrinks, and getItemId would then be
        // asked for a position that no longer exists.
        if (adapter.getItemCount() == 0 || current >= adapter.getItemCount()) {
            return;
        }
        long currentItemId = adapter.getItemId(current);
        // Same page as last time means nothing to change; a data set change forces the pass even
        // for an unchanged id.
        if (currentItemId == primaryItemId && !dataSetChanged) {
            return;
        }
        // For example, item id 7 gives tag "f7". If that fragment isn't added yet, the method
        // returns before primaryItemId is set, so a later call isn't skipped.
        Fragment currentFragment = fragmentManager.findFragmentByTag("f" + currentItemId);
        if (currentFragment == null || !currentFragment.isAdded()) {
            return;
        }
        primaryItemId = currentItemId;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            String tag = fragment.getTag();
            // Only other added fragments whose tag starts with "f" are capped; fragments with
            // other tags in the same manager keep their lifecycle.
            if (fragment == currentFragment || tag == null || !tag.startsWith("f") || !fragment.isAdded()) {
                continue;
            }
            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            fragment.setMenuVisibility(false);
        }
        // The current page is raised in the same transaction that lowers the others, so all limits
        // change together in one synchronous commit.
        transaction.setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED);
        currentFragment.setMenuVisibility(true);
        if (!transaction.isEmpty()) {
            transaction.commitNow();
        }
    }
}
