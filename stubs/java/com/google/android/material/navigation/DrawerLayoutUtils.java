// Stand-in for Material's DrawerLayoutUtils (com.google.android.material:material >= 1.11; absent from the 1.6.0 this build uses).
package com.google.android.material.navigation;

import android.animation.ValueAnimator;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer helpers: a fades the drawer's scrim out as the closing animation runs.
 */
public final class DrawerLayoutUtils {
    private static final int DEFAULT_SCRIM_COLOR = 0x99000000;
    private static final int DEFAULT_SCRIM_ALPHA = Color.alpha(DEFAULT_SCRIM_COLOR);

    private DrawerLayoutUtils() {
    }

    public static void a(DrawerLayout drawerLayout, ValueAnimator animation) {
        int alpha = (int) (DEFAULT_SCRIM_ALPHA * (1f - animation.getAnimatedFraction()));
        drawerLayout.setScrimColor(ColorUtils.setAlphaComponent(DEFAULT_SCRIM_COLOR, alpha));
    }
}
