/*
 * Wraps the one-view markdown item and keeps the root and the content text view as separate
 * fields, although both are text views.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of app_item_composition2_markdown: the root is itself the text view that shows the
 * rendered markdown.
 */
public final class TextItemBinding implements c2.a_2 {

    public final AppCompatTextView root;

    public final AppCompatTextView tvContent;

    public TextItemBinding(AppCompatTextView root, AppCompatTextView tvContent) {
        this.root = root;
        this.tvContent = tvContent;
    }

    /**
     * Returns root, not tvContent.
     */
    @Override
    public View b() {
        return root;
    }
}
