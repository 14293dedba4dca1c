/*
 * Holds the task tab's root, tab strip and page container as final fields, and both b() and
 * getRoot() return the same root ConstraintLayout.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import c2.a_2;

import com.selnetix.xiaoyu.common.ui.tablayout.XTabLayout;
import com.selnetix.xiaoyu.common.ui.xviewpager.XViewPager;

/**
 * View binding of app_fragment_tab_task (the task tab): status bar, the tab strip and the pages.
 */
public final class AppFragmentTabTaskBinding implements a_2 {

    public final ConstraintLayout root;

    public final XTabLayout tabLayout;

    public final XViewPager viewpager2;

    public AppFragmentTabTaskBinding(ConstraintLayout root, XTabLayout tabLayout, XViewPager viewpager2) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewpager2 = viewpager2;
    }

    public View b() {
        return root;
    }

    /**
     * getRoot() duplicates b(), so callers using either name get the same view.
     */
    public View getRoot() {
        return root;
    }
}
