/*
 * RecyclerView that caps its own height at the maxHeight styleable attribute while keeping the
 * touch handling of ReadingPlanCardRecyclerView.
 */
package com.selnetix.xiaoyu.companion;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.selnetix.xiaoyu.R$styleable;

import w1.a_2;

public final class MaxHeightRecyclerView extends ReadingPlanCardRecyclerView {
    public final int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int i4 = this.maxHeight;
        // A positive cap replaces the incoming height spec with AT_MOST maxHeight
        // (Integer.MIN_VALUE is MeasureSpec.AT_MOST), discarding the parent's limit. With
        // maxHeight 600 px, the view measures at most 600 px. With the default 0, the parent's
        // spec passes through unchanged.
        if (i4 > 0) {
            i2 = View.MeasureSpec.makeMeasureSpec(i4, Integer.MIN_VALUE);
        }
        super.onMeasure(i, i2);
    }
    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        a_2.o(context, "context");
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, R$styleable.MaxHeightRecyclerView);
        a_2.n(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
        this.maxHeight = typedArrayObtainStyledAttributes.getDimensionPixelSize(R$styleable.MaxHeightRecyclerView_maxHeight, 0);
        typedArrayObtainStyledAttributes.recycle();
    }
}
