/*
 * Holds a dictation revise item's frame, its image remove button and its content text, with b()
 * returning the frame as the item view.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of app_item_dictation_revise: its root and the child views its screen uses.
 */
public final class ReviseItemBinding implements c2.a_2 {

    public final FrameLayout root;

    public final AppCompatImageView btnRemove;

    public final AppCompatTextView tvContent;

    /**
     * The root comes first here, unlike EditItemBinding, which takes the remove button first.
     */
    public ReviseItemBinding(FrameLayout root, AppCompatImageView btnRemove, AppCompatTextView tvContent) {
        this.root = root;
        this.btnRemove = btnRemove;
        this.tvContent = tvContent;
    }

    @Override
    public View b() {
        return root;
    }
}
