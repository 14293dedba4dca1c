/*
 * A horizontal tab strip that snaps the tab nearest the scroll position to the centre of the view.
 * setTabs rebuilds the inner LinearLayout as a screen-wide spacer, one text view per title, and a
 * second spacer, so even the first and last tabs can scroll to centre. onLayout records, for each
 * tab, the scrollX that centres it. selectTab scrolls to that value and reports the old view, the
 * index and the new view to the listener. A selection made before the first layout waits until
 * that layout. Touch handling drags the strip by hand, and on release or cancel it selects the
 * nearest recorded position.
 */
package com.selnetix.xiaoyu.capture;

import app.callback.TernaryOperation;

import app.capture.BottomMenuFactory;
import app.capture.MenuSelectAction;
import app.capture.TabItem;

import collections.CollectionsHelper;

import common.AppHelper;
import common.UiUtils;

import lazy.LazyValue;

import compat.ColorHelper;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.common.R$color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import support.KotlinHelpers;

public final class MultiBottomMenuView extends HorizontalScrollView {
    public static final int INITIAL_VALUE = 0;
    /** The class constant the menu item factory reads (class initialisation only). */
    public static final int INITIAL_INDEX = INITIAL_VALUE;
    /**
     * One TabItem per title, in list order; the index matches the same position in
     * tabScrollPositions after layout.
     */
    public final ArrayList tabs = new ArrayList();
    /**
     * For each tab, the scrollX that centres it; rebuilt on every layout pass.
     */
    public final ArrayList tabScrollPositions = new ArrayList();
    public final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public TabItem selectedTab = null;
    /**
     * -1 means nothing is selected. setTabs resets it, so the next selectTab call is not treated
     * as a reselect.
     */
    public int selectedIndex = -1;
    public final LazyValue childLayout$delegate;
    public float lastTouchX = 0.0f;
    /**
     * Index to select at the first layout; it starts at 0, so the first tab is selected then even
     * without a call.
     */
    public int pendingSelectIndex = 0;
    /**
     * Set true on the first onLayout and never reset in this class, not even by setTabs.
     */
    public boolean isLaidOut = false;
    /**
     * Receives the previous tab's text view (null if none), the new index and the new tab's text
     * view.
     */
    public kotlin.jvm.functions.Function3 tabSelectListener = null;
    public float lastInterceptX = 0.0f;
    public final int touchSlop;
    public final int unselectedColor;

    public MultiBottomMenuView(Context context) {
        this(context, null);
    }

    public MultiBottomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.unselectedColor = ColorHelper.getColor(getResources(), R$color.color_939599);
        // The lazy layout comes from BottomMenuFactory; getChildLayout creates it here so it
        // becomes the single scroll child.
        this.childLayout$delegate = new LazyValue(new BottomMenuFactory(context, 0));
        addView(getChildLayout());
    }

    private final LinearLayout getChildLayout() {
        return (LinearLayout) this.childLayout$delegate.getValue();
    }

    public final void setTabs(List tabList) {
        KotlinHelpers.checkNotNullParameter(tabList, "tabList");
        // An empty list returns before anything is cleared, so the current tabs and selection stay
        // as they are.
        if (tabList.isEmpty()) {
            return;
        }
        this.selectedIndex = -1;
        this.tabs.clear();
        getChildLayout().removeAllViews();
        getChildLayout().addView(createSpacerView());
        int index = 0;
        for (Object textObj : tabList) {
            int tabIndex = index + 1;
            // index only goes negative after int overflow, which is reported as an error.
            if (index < 0) {
                CollectionsHelper.throwIndexOverflow();
            }
            String text = (String) textObj;
            AppCompatTextView textView = new AppCompatTextView(getContext());
            textView.setGravity(17);
            textView.setTextSize(16.0f);
            textView.setText(text);
            textView.setTypeface(null, 1);
            textView.setTextColor(this.unselectedColor);
            // A click passes this tab's zero-based index to MenuSelectAction.
            UiUtils.setClickListener(textView, new MenuSelectAction(this, index));
            // Wrap-content width, match-parent height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1);
            params.gravity = 128;
            params.setMarginEnd(AppHelper.dpToPx(24.0f));
            textView.setLayoutParams(params);
            getChildLayout().addView(textView);
            this.tabs.add(new TabItem(textView, index));
            index = tabIndex;
        }
        getChildLayout().addView(createSpacerView());
    }

    public final View createSpacerView() {
        View spacerView = new View(getContext());
        // The spacer is as wide as the screen, leaving room to scroll the outer tabs to centre.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.screenWidth, -1);
        params.gravity = 128;
        params.setMarginEnd(AppHelper.dpToPx(24.0f));
        spacerView.setLayoutParams(params);
        return spacerView;
    }

    public final void selectTab(int index) {
        // Reselecting the current tab only re-centres it; the listener is not called again.
        if (this.selectedIndex == index) {
            if (this.isLaidOut && index >= 0 && index < this.tabScrollPositions.size()) {
                smoothScrollTo(((Number) this.tabScrollPositions.get(index)).intValue(), 0);
            }
            return;
        }
        // Before layout the positions are unknown, so only the index is stored. After layout, an
        // out-of-range index does nothing.
        if (!this.isLaidOut) {
            this.pendingSelectIndex = index;
        } else if (index >= 0 && index < this.tabScrollPositions.size()) {
            Object obj = this.tabScrollPositions.get(index);
            KotlinHelpers.checkNotNullExpressionValue(obj, "get(...)");
            smoothScrollTo(((Number) obj).intValue(), 0);
            Object obj2 = this.tabs.get(index);
            KotlinHelpers.checkNotNullExpressionValue(obj2, "get(...)");
            TabItem newTab = (TabItem) obj2;
            kotlin.jvm.functions.Function3 ternaryOperation = this.tabSelectListener;
            if (ternaryOperation != null) {
                TabItem tabItem = this.selectedTab;
                ternaryOperation.invoke(tabItem != null ? tabItem.textView : null, index, newTab.textView);
            }
            this.selectedTab = newTab;
            this.selectedIndex = index;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Positions are rebuilt each pass because tab widths and offsets can change with layout.
        this.tabScrollPositions.clear();
        Iterator it = this.tabs.iterator();
        while (it.hasNext()) {
            TabItem tab = (TabItem) it.next();
            View view = tab.textView;
            int midViewAdjustedStart = view.getLeft();
            int midViewAdjustedStart2 = midViewAdjustedStart + (view.getWidth() / 2);
            // Example: a tab at left 1200 with width 100, in a 1080-wide view, gives 1200+50-540 =
            // 710.
            this.tabScrollPositions.add(Integer.valueOf(midViewAdjustedStart2 - (getWidth() / 2)));
        }
        // Only the first layout applies the pending index; later selections go straight through
        // selectTab.
        if (!this.isLaidOut) {
            this.isLaidOut = true;
            selectTab(this.pendingSelectIndex);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        KotlinHelpers.checkNotNullParameter(ev, "ev");
        int action = ev.getAction();
        // Up (1) and cancel (3) snap to a tab, move (2) scrolls by hand, and any other action goes
        // to the base class.
        if (action != 1 && action != 3) {
            if (action == 2) {
                float deltaX = ev.getX() - this.lastTouchX;
                this.lastTouchX = ev.getX();
                // Moving the finger 10 px to the right gives scrollBy(-10), which lowers scrollX
                // so the content follows the finger.
                scrollBy(-(int) deltaX, 0);
                return true;
            }
            return super.onTouchEvent(ev);
        }
        // Snap to the tab whose scroll position is closest to the current one.
        int currentScrollX = getScrollX();
        // Strict < keeps the earlier index on ties. Example: positions [-40, 160, 360] with
        // scrollX 230 give distances 270, 70, 130, so index 1 is chosen. With no positions, 0 is
        // chosen, and selectTab then ignores it.
        int nearestIndex = 0;
        int minDistance = Integer.MAX_VALUE;
        int index = 0;
        for (Object posObj : this.tabScrollPositions) {
            int index2 = index + 1;
            if (index < 0) {
                CollectionsHelper.throwIndexOverflow();
            }
            int scrollPosition = ((Number) posObj).intValue();
            int distance = Math.abs(currentScrollX - scrollPosition);
            if (distance < minDistance) {
                nearestIndex = index;
                minDistance = distance;
            }
            index = index2;
        }
        selectTab(nearestIndex);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        KotlinHelpers.checkNotNullParameter(ev, "ev");
        int action = ev.getAction();
        // Down (0) seeds both x values; onTouchEvent sends down to the base class, so its drag
        // start point comes from here.
        if (action != 0) {
            if (action == 2) {
                float deltaX = ev.getX() - this.lastInterceptX;
                this.lastInterceptX = ev.getX();
                // This compares the change since the previous move event, not the total. Once that
                // change exceeds the touch slop, the strip takes the gesture from the tab views,
                // and later moves reach onTouchEvent.
                if (Math.abs(deltaX) > this.touchSlop) {
                    return true;
                }
            }
        } else {
            this.lastTouchX = ev.getX();
            this.lastInterceptX = ev.getX();
        }
        return super.onInterceptTouchEvent(ev);
    }

    public final void setTabSelect(kotlin.jvm.functions.Function3 tabSelect) {
        KotlinHelpers.checkNotNullParameter(tabSelect, "tabSelect");
        this.tabSelectListener = tabSelect;
    }
}
