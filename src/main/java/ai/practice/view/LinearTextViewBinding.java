/*
 * Holds a LinearLayoutCompat root, one AppCompatTextView and a plain View stored as dividerView;
 * b() returns the root.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class LinearTextViewBinding implements c2.a_2 {
    
    @NonNull
    public final LinearLayoutCompat rootLayout;
    
    @NonNull
    public final AppCompatTextView textView;
    
    @NonNull
    public final View dividerView;

    /**
     * Unlike the field order, the constructor takes the divider first and the root last, so
     * callers must pass the views in that order.
     */
    public LinearTextViewBinding(@NonNull final View dividerView,
                                 @NonNull final AppCompatTextView textView,
                                 @NonNull final LinearLayoutCompat rootLayout) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }
}
