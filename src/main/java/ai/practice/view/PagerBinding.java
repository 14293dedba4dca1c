/*
 * Holds two ViewPager2 references, rootPager and contentPager; b() returns rootPager, so that
 * pager is the view callers treat as the layout's root.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding implements c2.a_2 {
    
    @NonNull
    public final ViewPager2 rootPager;
    
    @NonNull
    public final ViewPager2 contentPager;

    public PagerBinding(@NonNull final ViewPager2 rootPager, 
            @NonNull final ViewPager2 contentPager) {
        this.rootPager = rootPager;
        this.contentPager = contentPager;
    }

    @Override
    @NonNull
    public View b() {
        return rootPager;
    }
}
