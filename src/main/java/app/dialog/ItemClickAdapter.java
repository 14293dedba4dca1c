package app.dialog;

import androidx.recyclerview.widget.Z_2;
import androidx.recyclerview.widget.y_2;

import listener.ItemClickListener;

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
}
