/*
 * Wraps a ViewPager2 in a FrameLayout, so a layout can hold the pager as one view while code still
 * reaches the inner pager through the public pager field. Every constructor chains to the
 * three-argument one, which builds the pager and sizes it to fill the frame. The other methods
 * pass straight through to ViewPager2.
 */
package com.selnetix.xiaoyu.common.ui.xviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The app's page view: a frame holding a ViewPager2 that shows the adapter's pages, with the
 * pager calls the screens and the tab strip use.
 */
public class XViewPager extends FrameLayout {
    /**
     * Public so code such as FragmentMaxLifecycleEnforcer can read the adapter, current item and
     * scroll state directly; it is set once and never replaced.
     */
    public final ViewPager2 pager;

    public XViewPager(Context context) {
        this(context, null);
    }

    public XViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        // The pager is built in code rather than inflated, so it gets a generated id; view state
        // saving restores only views that have an id.
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        pager.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return pager.getAdapter();
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        pager.setCurrentItem(item, smoothScroll);
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }

    public void unregisterOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.unregisterOnPageChangeCallback(callback);
    }
}
