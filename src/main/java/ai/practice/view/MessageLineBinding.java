/*
 * Carries the title, message and divider of one result row under a LinearLayoutCompat root.
 * Nothing is looked up here; the constructor stores the views it is given.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a result row with a title, a message and a divider line.
 */
public final class MessageLineBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * tvMessage comes before tvTitle in the parameter list, and both have the same type, so
     * swapping them compiles and puts each text in the other view.
     */
    public MessageLineBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
        this.root = root;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
