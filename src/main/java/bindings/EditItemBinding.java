/*
 * Holds a dictation edit item's root frame, its remove button and its content text, with b()
 * returning the frame as the item view.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of app_item_dictation_edit: its root and the child views its screen uses.
 */
public final class EditItemBinding implements c2.a_2 {

    public final View btnRemove;

    public final FrameLayout root;

    public final AppCompatTextView tvContent;

    /**
     * The parameter order is remove button, then root, then content; ReviseItemBinding takes the
     * root first.
     */
    public EditItemBinding(View btnRemove, FrameLayout root, AppCompatTextView tvContent) {
        this.btnRemove = btnRemove;
        this.root = root;
        this.tvContent = tvContent;
    }

    @Override
    public View b() {
        return root;
    }
}
