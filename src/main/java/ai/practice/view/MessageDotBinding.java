/*
 * Carries the dot, the text and the root of one result-list line. The constructor stores views
 * found elsewhere, and getRoot() returns the LinearLayoutCompat that holds them.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one line of a result title list (layout app_item_practice_result_message_dot): a dot
 * before the line's text.
 */
public final class MessageDotBinding implements ViewBinding {
    @NonNull
    public final View viewDot;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final LinearLayoutCompat root;

    /**
     * Arguments come in the order dot, text, root, not root first as in the other bindings, so
     * positional calls must follow that order.
     */
    public MessageDotBinding(@NonNull View viewDot, @NonNull AppCompatTextView tvContent, @NonNull LinearLayoutCompat root) {
        this.viewDot = viewDot;
        this.tvContent = tvContent;
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
