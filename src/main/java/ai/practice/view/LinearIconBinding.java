/*
 * Binds a LinearLayoutCompat root with an icon and a text view, and exposes the root and the icon
 * under a second pair of names as well. b() returns rootLayout, which is the same object as
 * rootView.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public class LinearIconBinding implements c2.a_2 {
    
    @NonNull
    public final LinearLayoutCompat rootLayout;
    
    @NonNull
    public final AppCompatImageView iconView;
    
    @NonNull
    public final AppCompatTextView textView;

    /** The root and the icon under the names the home function adapter reads them by. */
    public final LinearLayoutCompat rootView;
    public final AppCompatImageView ivIcon;

    public LinearIconBinding(@NonNull final LinearLayoutCompat rootLayout, 
            @NonNull final AppCompatImageView iconView, 
            @NonNull final AppCompatTextView textView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.textView = textView;
        // rootView and ivIcon are second references to rootLayout and iconView, not copies, so
        // either name reaches the same widget.
        this.rootView = rootLayout;
        this.ivIcon = iconView;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }
}
