/*
 * Holds a ConstraintLayout root, a MultiBottomMenuView and a ViewPager2 from the multi-select
 * layout, and can build itself by inflating that layout. b() returns the root.
 */
package ai.practice.view;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.selnetix.xiaoyu.capture.MultiBottomMenuView;

public final class MultiMenuBinding implements c2.a_2 {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final MultiBottomMenuView menuView;
    
    @NonNull
    public final ViewPager2 pager;

    public MultiMenuBinding(@NonNull final ConstraintLayout rootLayout, 
            @NonNull final MultiBottomMenuView menuView, 
            @NonNull final ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.menuView = menuView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }

    /** Inflates app_activity_multi_select_dict without a parent and binds it. */
    @NonNull
    public static MultiMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout_ attributes on the XML root are not applied; the root is cast
        // to ConstraintLayout, and findViewById returns null for an id it cannot find, which is
        // then passed into the constructor as is.
        View root = inflater.inflate(com.selnetix.xiaoyu.res.R.layout.app_activity_multi_select_dict, null, false);
        return new MultiMenuBinding((ConstraintLayout) root,
                (MultiBottomMenuView) root.findViewById(com.selnetix.xiaoyu.res.R.id.menu_view),
                (ViewPager2) root.findViewById(com.selnetix.xiaoyu.res.R.id.pager));
    }
}
