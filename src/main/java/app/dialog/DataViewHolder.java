/*
 * Binding view holder that also keeps the item and adapter position it was last bound to, along
 * with an item click listener.
 */
package app.dialog;

import android.view.ViewGroup;

import runtime.Checks;
import app.callback.TernaryOperation;
import listener.ItemClickListener;

public abstract class DataViewHolder extends BindingViewHolder {
    public Object data;
    public int position;
    public ItemClickListener itemClickListener;

    public DataViewHolder(ViewGroup parent, TernaryOperation inflate) {
        super(parent, inflate);
        // Stays -1 until bind is first called.
        this.position = -1;
        Checks.checkParameterNotNull(parent, "parent");
    }

    /** Same, for inflaters that are plain Kotlin Function3s (function references). */
    public DataViewHolder(ViewGroup parent, kotlin.jvm.functions.Function3 inflate) {
        super(parent, inflate);
        this.position = -1;
        Checks.checkParameterNotNull(parent, "parent");
    }

    /**
     * Rejects null data, then stores data and position without touching any view.
     */
    public void bind(int position, Object data) {
        Checks.checkParameterNotNull(data, "data");
        this.data = data;
        this.position = position;
    }

    public final void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
