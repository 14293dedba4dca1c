package app.dialog;

import androidx.recyclerview.widget.Z_2;
import androidx.recyclerview.widget.y_2;

import collections.CollectionUtils;
import listener.ItemClickListener;

import java.util.List;

/**
 * Adapter that stores one item click listener for subclasses to use.
 */
public abstract class ItemClickAdapter extends Z_2 {

    public ItemClickListener itemClickListener;

    public ItemClickAdapter(y_2 callback) {
        // A null callback is replaced with DefaultItemCallback.
        super(callback == null ? new DefaultItemCallback() : callback);
    }

    public final void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Shows these items (null clears the list); the differ works out the changed rows. */
    public void setItems(List list) {
        submitList(list);
    }

    /** Same as setItems. */
    public final void submitItems(List list) {
        setItems(list);
    }

    /** The current list's item at position, or null when the position is out of range. */
    public final Object getItemOrNull(int position) {
        return CollectionUtils.getOrNull(position, getCurrentList());
    }
}
