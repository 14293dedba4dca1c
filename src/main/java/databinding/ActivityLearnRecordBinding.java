/*
 * Keeps the learning-record screen's root, back button, tab strip and pager together so the screen
 * can reach them without lookups; b() and getRoot() both return the same root.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import c2.a_2;

import com.selnetix.xiaoyu.common.ui.tablayout.XTabLayout;
import com.selnetix.xiaoyu.common.ui.xviewpager.XViewPager;

/**
 * View binding of app_activity_learan_record: back button, the tab strip (学习记录 / 学习周报) and
 * the pages.
 */
public final class ActivityLearnRecordBinding implements a_2 {

    public final ConstraintLayout root;

    public final AppCompatImageView btnBack;

    public final XTabLayout tabLayout;

    public final XViewPager viewPager;

    /**
     * All four views arrive already found, so this class performs no lookups or null checks.
     */
    public ActivityLearnRecordBinding(ConstraintLayout root, AppCompatImageView btnBack, XTabLayout tabLayout, XViewPager viewPager) {
        this.root = root;
        this.btnBack = btnBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
