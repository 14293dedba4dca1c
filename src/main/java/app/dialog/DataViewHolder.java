package app.dialog;

import android.view.ViewGroup;

import checks.Checks;
import app.callback.TernaryOperation;
import listener.ItemClickListener;

/**
 * Holds the item bound last and its position, -1 before the first bind.
 */
public abstract class DataViewHolder extends BindingViewHolder {
    public Object data;
    public int position;
    public ItemClickListener itemClickListener;

    public DataViewHolder(ViewGroup parent, TernaryOperation inflate) {
        super(parent, inflate);
        this.position = -1;
        Checks.checkParameterNotNull(parent, "parent");
    }

    public void bind(int position, Object data) {
        // Data must not be null; the position is stored unchecked.
        Checks.checkParameterNotNull(data, "data");
        this.data = data;
        this.position = position;
    }

    public final void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
