/*
 * Builds one TextView tab per title inside a horizontal LinearLayout and draws a small rounded
 * indicator under the current tab. setViewPager replaces the titles, rebuilds the tabs, moves the
 * page-change callback from the old pager to the new one and selects the pager's current page.
 * onDraw reads currentPosition and currentPositionOffset to slide the indicator between two tabs,
 * and updateTabStyles styles titles from currentPosition. A tab click only changes the pager's
 * page; it restyles nothing itself.
 */
package com.selnetix.xiaoyu.common.ui.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.beldevo.FunctionActionListener;
import app.beldevo.PageChangeDispatcher;

import com.selnetix.xiaoyu.common.ui.xviewpager.XViewPager;

import java.util.ArrayList;

import tabs.TabSelectedListener;

/**
 * A scrollable strip of text tabs that follows an XViewPager: one tab (a TextView tagged
 * "tab_text") a page title, the selected tab in the selected text colour, an indicator under the
 * current tab that slides with the page scroll. Page changes reach it through
 * PageChangeDispatcher(this, 0), which keeps the position fields and scrolls the strip.
 */
public class XTabLayout extends HorizontalScrollView {
    /**
     * Holds the tab views in order, so a child's index equals its tab position, which
     * getTabTitleView and onDraw rely on.
     */
    public final LinearLayout tabsContainer;
    public int currentPosition;
    /**
     * onDraw treats this as the fraction of the way to the next tab and ignores it unless it is
     * above 0.
     */
    public float currentPositionOffset;
    public int tabCount;
    public int lastScrollX;
    /**
     * −1 means no selection has been recorded yet, since every real position is 0 or more.
     */
    public int lastSelectedPosition = -1;
    public FunctionActionListener scrollListener;
    public TabSelectedListener tabSelectListener;

    private XViewPager viewPager;
    private PageChangeDispatcher pageCallback;
    private final ArrayList<String> titles = new ArrayList<>();
    private int selectedTextColor = Color.BLACK;
    private int defaultTextColor = Color.GRAY;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private final float indicatorWidth;
    private final float indicatorHeight;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // As a ViewGroup, the scroll view skips onDraw by default; turning that off lets the
        // indicator be painted.
        setWillNotDraw(false);
        // The container is stretched to the strip's width when the tabs are narrower; the tabs
        // keep their wrap-content widths.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // A wrap-content width lets the row grow past the view's width, so the strip can scroll.
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(Color.WHITE);
        // The indicator has a fixed size of 16dp by 3dp whatever the tab width; where 1dp is 3px,
        // that is 48 by 9 pixels.
        indicatorWidth = dp(16);
        indicatorHeight = dp(3);
    }

    /** Shows one tab per title for the pager's pages and follows the pager from now on. */
    public void setViewPager(XViewPager pager, ArrayList titles) {
        // The old callback is removed first so a previous pager stops driving this strip.
        if (viewPager != null && pageCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        viewPager = pager;
        this.titles.clear();
        if (titles != null) {
            for (Object title : titles) {
                // Titles are copied as strings, so later changes to the caller's list do not reach
                // the tabs; a null entry becomes a tab with empty text.
                this.titles.add(title == null ? "" : title.toString());
            }
        }
        // Tabs are rebuilt before the callback is registered and setCurrentTab runs, so both see
        // the new tab count.
        notifyDataSetChanged();
        pageCallback = new PageChangeDispatcher(this, 0);
        pager.registerOnPageChangeCallback(pageCallback);
        // Brings the strip in line with the pager's page. The pager already shows that page, so
        // setCurrentTab does not move it.
        setCurrentTab(pager.getCurrentItem());
    }

    /** Same as setViewPager. */
    public void bind(XViewPager pager, ArrayList titles) {
        setViewPager(pager, titles);
    }

    private void notifyDataSetChanged() {
        // All old tabs are removed together with their click listeners. Each rebuilt tab's
        // listener captures its own position.
        tabsContainer.removeAllViews();
        tabCount = titles.size();
        int padding = (int) dp(12);
        for (int i = 0; i < tabCount; i++) {
            TextView tab = new TextView(getContext());
            tab.setTag("tab_text");
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> {
                // Clicking the tab that is already current does nothing. Any other click changes
                // the pager's page with its default animation.
                if (viewPager != null && viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
    }

    public void setSelectedTabTextColor(int color) {
        selectedTextColor = color;
        updateTabStyles();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    /** The title view of the tab at position, null when there is none. */
    public TextView getTabTitleView(int position) {
        View tab = tabsContainer.getChildAt(position);
        if (tab instanceof TextView) {
            return (TextView) tab;
        }
        // Also covers a tab that is a container with its title inside. For the plain TextViews
        // this class builds, the first branch returns. A container without a tagged child gives
        // null.
        return tab == null ? null : (TextView) tab.findViewWithTag("tab_text");
    }

    public void setOnTabScrollListener(FunctionActionListener listener) {
        scrollListener = listener;
    }

    public void setOnTabSelectedListener(TabSelectedListener listener) {
        tabSelectListener = listener;
    }

    /** Selects the tab (and the pager's page) at position without animation. */
    public void setCurrentTab(int position) {
        currentPosition = position;
        // A jump resets the offset, so the indicator sits under the new tab rather than between
        // two.
        currentPositionOffset = 0f;
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            // false skips the pager's scroll animation, and the check avoids setting a page the
            // pager already shows.
            viewPager.setCurrentItem(position, false);
        }
        updateTabStyles();
        invalidate();
    }

    /** The text colour and weight of a selected or unselected tab title. */
    public void updateTabStyle(TextView title, boolean selected) {
        title.setTextColor(selected ? selectedTextColor : defaultTextColor);
        title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = getTabTitleView(i);
            if (title != null) {
                // Exactly the tab at currentPosition is styled as selected; a position outside the
                // tabs leaves every tab unselected.
                updateTabStyle(title, i == currentPosition);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = tabsContainer.getChildAt(currentPosition);
        // No tab at currentPosition, as with an empty strip or an outdated position, means no
        // indicator is drawn.
        if (current == null || tabCount == 0) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        // Moves both edges toward the next tab. With the current tab spanning 0..100, the next
        // 100..260 and an offset of 0.5, the edges become 50..180 and the indicator is centred at
        // 115. On the last tab there is no next child, so the offset is ignored.
        if (next != null && currentPositionOffset > 0f) {
            left += (next.getLeft() - left) * currentPositionOffset;
            right += (next.getRight() - right) * currentPositionOffset;
        }
        float center = (left + right) / 2f;
        // The indicator sits on the bottom edge inside the bottom padding, and a corner radius of
        // half its height rounds its ends fully.
        float bottom = getHeight() - getPaddingBottom();
        indicatorRect.set(center - indicatorWidth / 2f, bottom - indicatorHeight, center + indicatorWidth / 2f, bottom);
        canvas.drawRoundRect(indicatorRect, indicatorHeight / 2f, indicatorHeight / 2f, indicatorPaint);
    }

    private float dp(float value) {
        // Converts dp to pixels with the current display metrics.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
