// Stand-in for Material's MaterialMainContainerBackHelper (com.google.android.material:material >= 1.10; absent from the 1.6.0 this build uses).
package com.google.android.material.motion;

import android.animation.ValueAnimator;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

/**
 * Back-gesture animation of a main container: a moves the container's corner radius with the
 * animator's value.
 */
public final class MaterialMainContainerBackHelper {
    private MaterialMainContainerBackHelper() {
    }

    public static void a(ClippableRoundedCornerLayout container, ValueAnimator animation) {
        // Only the corner radius moves; Material's helper also scales and shifts the container.
        container.updateCornerRadius((Float) animation.getAnimatedValue());
    }
}
