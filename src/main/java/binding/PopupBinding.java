/*
 * Binding of the options popup, with b() returning the frame as the root view. list and rvList
 * hold the same RecyclerView, so either name reaches one view.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of app_popup_options: the frame and its option list. kind is the popup's layout
 * variant.
 */
public final class PopupBinding implements c2.a_2 {
    public final FrameLayout root;
    public final RecyclerView rvList;
    public final RecyclerView list;
    /**
     * Only stored here; this class never reads it.
     */
    public final int kind;

    public PopupBinding(FrameLayout root, RecyclerView rvList, int kind) {
        this.root = root;
        this.rvList = rvList;
        // An alias, not a second list.
        this.list = rvList;
        this.kind = kind;
    }

    @Override
    public View b() {
        return root;
    }
}
