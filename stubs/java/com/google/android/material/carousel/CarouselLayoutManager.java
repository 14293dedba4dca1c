// Stand-in for Material's CarouselLayoutManager (com.google.android.material:material >= 1.9; absent from the 1.6.0 this build uses).
package com.google.android.material.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Horizontal carousel layout manager; c lays its items out again (after the carousel's size or
 * keylines change).
 */
public class CarouselLayoutManager extends LinearLayoutManager {
    public CarouselLayoutManager(Context context) {
        // A plain horizontal list; Material's carousel sizes and masks items by keylines.
        super(context, HORIZONTAL, false);
    }

    public static void c(CarouselLayoutManager layoutManager) {
        layoutManager.requestLayout();
    }
}
