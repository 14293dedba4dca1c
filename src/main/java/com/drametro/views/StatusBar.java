/*
 * Reserves the space of the system status bar. Its height is read once from the platform dimension
 * named status_bar_height, and every read or write of the layout params forces full width and that
 * height. Measuring pins the height to padding plus that value, which is what TopBar reads through
 * getMinimumHeight to reserve the strip above its title.
 */
package com.drametro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class StatusBar extends View {
    // Height of the system status bar in pixels, 0 if the system does not provide it.
    public final int statusBarHeight;

    public StatusBar(Context context) {
        this(context, null, 0);
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams layoutParams = super.getLayoutParams();
        if (layoutParams != null) {
            // -1 is MATCH_PARENT. The params are rewritten on every read, so a height set by a
            // caller does not stick.
            layoutParams.width = -1;
            layoutParams.height = this.statusBarHeight;
        }
        return layoutParams;
    }

    @Override
    public int getMinimumHeight() {
        return getPaddingBottom() + getPaddingTop() + this.statusBarHeight;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int minimumHeight = getMinimumHeight();
        if (defaultSize != minimumHeight) {
            // The getLayoutParams override first writes statusBarHeight, then this line replaces
            // it with the padded height. For example, 10 px of top padding with a 63 px bar gives
            // 73.
            getLayoutParams().height = minimumHeight;
            setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), minimumHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams != null) {
            layoutParams.width = -1;
            layoutParams.height = this.statusBarHeight;
        }
        super.setLayoutParams(layoutParams);
    }

    public StatusBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public StatusBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An identifier of 0 means the dimension was not found, which leaves the height at 0.
        int dimensionPixelSize = identifier != 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
        if (dimensionPixelSize == 0) {
            TypedValue.applyDimension(1, 24.0f, context.getResources().getDisplayMetrics());
        }
        this.statusBarHeight = dimensionPixelSize;
    }
}
