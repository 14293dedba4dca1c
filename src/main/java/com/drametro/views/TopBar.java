/*
 * Lays out a title bar under a status strip: a StatusBar at the top, then a band of titleBarHeight
 * pixels holding a centered title column, a left item group and a right item group, all built from
 * IconTextView items. onMeasure must run before onLayout, because it sets currentStatusBarHeight,
 * which both layout and getLayoutParams use. The bar's height is that strip plus the band whenever
 * any group is visible. Width is always forced to match the parent, and the getters hand out the
 * built children for callers to fill.
 */
package com.drametro.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class TopBar extends ViewGroup {
    /**
     * Set on each measure: 0 when the status bar is GONE, otherwise the status bar's padded
     * minimum height.
     */
    public int currentStatusBarHeight;
    public final int defaultTitleBarHeight;
    /**
     * Height of the title band in pixels; it starts at defaultTitleBarHeight, which is 44 dp.
     */
    public int titleBarHeight;
    public final StatusBar statusBar;
    public final LinearLayout leftLayout;
    public final IconTextView leftImageView;
    public final IconTextView leftTextView;
    public final LinearLayout rightLayout;
    public final IconTextView rightImageView;
    public final IconTextView rightTextView;
    public final LinearLayout titleLayout;
    public final IconTextView titleView;
    public final IconTextView subTitleView;

    public TopBar(Context context) {
        this(context, null);
    }

    public IconTextView getLeftImage() {
        return getLeftImageView();
    }

    public IconTextView getLeftText() {
        return getLeftTextView();
    }

    public IconTextView getRightImage() {
        return getRightImageView();
    }

    public IconTextView getRightText() {
        return getRightTextView();
    }

    public View getStatusBar() {
        return getStatusBarView();
    }

    public IconTextView getSubTitle() {
        return getSubTitleView();
    }

    public IconTextView getTitle() {
        return getTitleView();
    }

    public IconTextView getTitleText() {
        return getTitleView();
    }

    public View getView() {
        return this;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // Height is forced to the status strip plus the title band even when the groups are
        // hidden. When both are 0, the height falls back to -1, MATCH_PARENT.
        ViewGroup.LayoutParams layoutParams = super.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = -1;
            int i = this.currentStatusBarHeight + this.titleBarHeight;
            layoutParams.height = i;
            if (i == 0) {
                layoutParams.height = -1;
            }
        }
        return layoutParams;
    }

    public IconTextView getLeftImageView() {
        return this.leftImageView;
    }

    public ViewGroup getLeftLayout() {
        return this.leftLayout;
    }

    public IconTextView getLeftTextView() {
        return this.leftTextView;
    }

    public IconTextView getRightImageView() {
        return this.rightImageView;
    }

    public ViewGroup getRightLayout() {
        return this.rightLayout;
    }

    public IconTextView getRightTextView() {
        return this.rightTextView;
    }

    public StatusBar getStatusBarView() {
        return this.statusBar;
    }

    public IconTextView getSubTitleView() {
        return this.subTitleView;
    }

    public IconTextView getTitleView() {
        return this.titleView;
    }

    public ViewGroup getTitleLayout() {
        return this.titleLayout;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are placed relative to this bar, not to its parent.
        right -= left;
        bottom -= top;
        left = 0;
        top = 0;
        View statusBar = this.statusBar;
        // 8 is GONE, and gone children are skipped. onMeasure does not measure the status bar, so
        // its box is set here directly from currentStatusBarHeight.
        if (statusBar.getVisibility() != 8) {
            statusBar.layout(left, top, right, this.currentStatusBarHeight + top);
        }
        View titleLayout = this.titleLayout;
        if (titleLayout.getVisibility() != 8) {
            // The title column spans the full padded width. The left and right groups are added
            // after it, so they draw over its edges, and its side padding keeps the title text
            // clear of them.
            titleLayout.layout(getPaddingLeft() + left, this.currentStatusBarHeight + top, right - getPaddingRight(),
                    this.currentStatusBarHeight + top + this.titleBarHeight);
        }
        View leftLayout = this.leftLayout;
        if (leftLayout.getVisibility() != 8) {
            // The left group hugs the left padding and takes its measured width; both start values
            // compute the same sum.
            int layoutLeft = getPaddingLeft() + left;
            int layoutTop = this.currentStatusBarHeight + top;
            int paddedLeft = getPaddingLeft() + left;
            leftLayout.layout(layoutLeft, layoutTop, leftLayout.getMeasuredWidth() + paddedLeft,
                    this.currentStatusBarHeight + top + this.titleBarHeight);
        }
        View rightLayout = this.rightLayout;
        if (rightLayout.getVisibility() != 8) {
            // The right group is right-aligned by subtracting its measured width from the padded
            // right edge. For example, right 1080, padding 0 and width 120 place it at 960..1080.
            rightLayout.layout(right - getPaddingRight() - rightLayout.getMeasuredWidth(), this.currentStatusBarHeight + top,
                    right - getPaddingRight(), top + this.currentStatusBarHeight + this.titleBarHeight);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the item views update themselves before the bar is measured.
        this.leftImageView.prepareForMeasure();
        this.leftTextView.prepareForMeasure();
        this.rightImageView.prepareForMeasure();
        this.rightTextView.prepareForMeasure();
        this.subTitleView.prepareForMeasure();
        StatusBar statusBar = this.statusBar;
        int visibility = statusBar.getVisibility();
        int contentHeight = 0;
        if (visibility == 8) {
            this.currentStatusBarHeight = 0;
        } else {
            this.currentStatusBarHeight = statusBar.getMinimumHeight();
        }
        // Every group gets exactly the band height and at most the width inside the padding, never
        // below 0, so each group sizes its width to its content.
        int childHeightSpec = View.MeasureSpec.makeMeasureSpec(this.titleBarHeight, View.MeasureSpec.EXACTLY);
        int childWidthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0,
                View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()), View.MeasureSpec.AT_MOST);
        View titleLayout = this.titleLayout;
        if (titleLayout.getVisibility() != 8) {
            titleLayout.measure(childWidthSpec, childHeightSpec);
            // contentHeight stays 0 only when all three groups are GONE, which collapses the bar
            // to the status strip.
            contentHeight = this.titleBarHeight;
        }
        View leftLayout = this.leftLayout;
        if (leftLayout.getVisibility() != 8) {
            leftLayout.measure(childWidthSpec, childHeightSpec);
            contentHeight = this.titleBarHeight;
        }
        View rightLayout = this.rightLayout;
        if (rightLayout.getVisibility() != 8) {
            rightLayout.measure(childWidthSpec, childHeightSpec);
            contentHeight = this.titleBarHeight;
        }
        // The height spec is EXACTLY, so the parent's height request is ignored. For example, a 63
        // px strip plus a 132 px band (44 dp at density 3) measures 195 px.
        super.onMeasure(widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(this.currentStatusBarHeight + contentHeight, View.MeasureSpec.EXACTLY));
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams != null) {
            // Only the width is forced here; any height written by a caller is replaced on the
            // next getLayoutParams read.
            layoutParams.width = -1;
        }
        super.setLayoutParams(layoutParams);
    }

    public void setTitleBarHeight(int height) {
        // Negative values restore the default, while 0 is kept and gives a band with no height.
        // The new value applies at the next measure and layout pass.
        if (height < 0) {
            height = this.defaultTitleBarHeight;
        }
        this.titleBarHeight = height;
    }

    public TopBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TopBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // 30 dp, for example 60 px at density 2. It sets the minimum width of each side group and
        // of the right image, and a third of the title column's side padding.
        int minItemWidth = (int) (30.0f * density);
        this.defaultTitleBarHeight = (int) (density * 44.0f);
        this.titleBarHeight = this.defaultTitleBarHeight;
        this.statusBar = new StatusBar(context, attributeSet, defStyleAttr);
        LinearLayout linearLayout2 = new LinearLayout(context);
        this.leftLayout = linearLayout2;
        // Orientation 0 is horizontal, and gravity 16 centers items vertically. Below, 19 adds
        // left alignment, 21 adds right alignment and 17 centers fully.
        linearLayout2.setOrientation(0);
        linearLayout2.setMinimumWidth(minItemWidth);
        linearLayout2.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        linearLayout2.setGravity(16);
        IconTextView iconTextView = new IconTextView(context);
        this.leftImageView = iconTextView;
        iconTextView.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        iconTextView.setGravity(19);
        IconTextView iconTextView2 = new IconTextView(context);
        this.leftTextView = iconTextView2;
        iconTextView2.setGravity(17);
        iconTextView2.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        linearLayout2.addView(iconTextView);
        linearLayout2.addView(iconTextView2);
        LinearLayout linearLayout3 = new LinearLayout(context);
        this.rightLayout = linearLayout3;
        linearLayout3.setOrientation(0);
        linearLayout3.setMinimumWidth(minItemWidth);
        linearLayout3.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        linearLayout3.setGravity(16);
        IconTextView iconTextView3 = new IconTextView(context);
        this.rightImageView = iconTextView3;
        iconTextView3.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        iconTextView3.setMinWidth(minItemWidth);
        iconTextView3.setGravity(21);
        IconTextView iconTextView4 = new IconTextView(context);
        this.rightTextView = iconTextView4;
        iconTextView4.setGravity(17);
        iconTextView4.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        // The text is added before the image so the image sits at the far right, mirroring the
        // left group's image-then-text order.
        linearLayout3.addView(iconTextView4);
        linearLayout3.addView(iconTextView3);
        LinearLayout linearLayout = new LinearLayout(context);
        this.titleLayout = linearLayout;
        // Orientation 1 stacks the title above the subtitle. Padding of three minimum widths per
        // side (90 dp) keeps the centered text clear of the side groups it overlaps.
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        linearLayout.setGravity(17);
        linearLayout.setPadding(minItemWidth * 3, 0, minItemWidth * 3, 0);
        IconTextView iconTextView5 = new IconTextView(context);
        this.titleView = iconTextView5;
        // Unit 1 is dp. The title stays on one line and ends in an ellipsis when it is too long.
        iconTextView5.setTextSize(1, 18.0f);
        iconTextView5.setEllipsize(TextUtils.TruncateAt.END);
        iconTextView5.setSingleLine();
        iconTextView5.setMaxLines(1);
        iconTextView5.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        IconTextView iconTextView6 = new IconTextView(context);
        this.subTitleView = iconTextView6;
        iconTextView6.setTextSize(1, 10.0f);
        iconTextView6.setEllipsize(TextUtils.TruncateAt.END);
        iconTextView6.setSingleLine();
        iconTextView6.setMaxLines(1);
        iconTextView6.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        // The subtitle starts GONE and takes no room in the column until a caller shows it.
        iconTextView6.setVisibility(8);
        linearLayout.addView(iconTextView5);
        linearLayout.addView(iconTextView6);
        // Add order sets draw order: the title column is drawn before the side groups, and so
        // appears under them.
        addView(this.statusBar);
        addView(this.titleLayout);
        addView(this.leftLayout);
        addView(this.rightLayout);
        // Clears any padding from attributes, so getPaddingLeft and getPaddingRight are 0 unless
        // padding is set later.
        super.setPadding(0, 0, 0, 0);
    }

    // The same items under the names other callers use.

    public IconTextView getLeftImage_2() {
        return getLeftImageView();
    }

    public IconTextView getRightText_2() {
        return getRightTextView();
    }

    public IconTextView getTitle_2() {
        return getTitleView();
    }
}
