/*
 * Binds a LinearLayoutCompat root holding a plain View field spaceTop and a title
 * AppCompatTextView, and builds itself from an existing view tree through bind. b() returns the
 * root.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selnetix.xiaoyu.res.R;

public final class TitleLinearBinding implements c2.a_2 {
    
    @NonNull
    public final LinearLayoutCompat rootLayout;
    
    @NonNull
    public final View spaceTop;
    
    @NonNull
    public final AppCompatTextView titleView;

    public TitleLinearBinding(@NonNull final View spaceTop,
                              @NonNull final AppCompatTextView titleView,
                              @NonNull final LinearLayoutCompat rootLayout) {
        this.rootLayout = rootLayout;
        this.spaceTop = spaceTop;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }

    /**
     * bind expects the layout's root itself, resolves space_top and then tv_title from it, and
     * throws a NullPointerException for the first one whose lookup comes back null.
     */
    @NonNull
    public static TitleLinearBinding bind(@NonNull final View view) {
        final int id_spaceTop = R.id.space_top;
        View spaceTopView = com.bytedance.common.wschannel.utils.b_2.p(id_spaceTop, view);
        if (spaceTopView == null) {
            // getResourceName gives the full resource name, so the message ends with the id's
            // entry, such as id/space_top, instead of a raw number.
            final String missingId = view.getResources().getResourceName(id_spaceTop);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id_titleView = R.id.tv_title;
        AppCompatTextView titleViewView = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id_titleView, view);
        if (titleViewView == null) {
            final String missingId = view.getResources().getResourceName(id_titleView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The passed view is cast last, so a root that is not a LinearLayoutCompat fails only
        // after both children were found.
        return new TitleLinearBinding(spaceTopView, titleViewView, (LinearLayoutCompat) view);
    }
}
