package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y_2;

import androidx.viewbinding.ViewBinding;
import runtime.Checks;
import kotlin.jvm.functions.Function3;

/**
 * Builds each view holder from the inflate operation, called with the inflater, the parent and
 * false; T names the item type of a typed subclass.
 */
public abstract class BindingRecyclerAdapter<T> extends ItemClickAdapter {
    public final Function3 inflater;

    public BindingRecyclerAdapter(Function3 inflate, y_2 callback) {
        // Uses a DefaultItemCallback when none is given.
        super(callback == null ? new DefaultItemCallback() : callback);
        Checks.checkParameterNotNull(inflate, "inflate");
        inflater = inflate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    /** The current list's item at position, as the subclass's item type. */
    @Override
    @SuppressWarnings("unchecked")
    protected T getItem(int position) {
        return (T) super.getItem(position);
    }

    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameterNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Checks.checkValueNotNull(inflater, "from(...)");
        // Passing false leaves attaching the item view to the RecyclerView.
        ViewBinding binding = (ViewBinding) this.inflater.invoke(inflater, parent, false);
        return new BindingViewHolder(binding);
    }
}
