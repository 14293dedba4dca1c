package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.P0_2;
import androidx.recyclerview.widget.y_2;

import binding.Binding;
import checks.Checks;
import app.callback.TernaryOperation;

/**
 * Builds each view holder from the inflate operation, called with the inflater, the parent and
 * false.
 */
public abstract class BindingRecyclerAdapter extends ItemClickAdapter {
    public final TernaryOperation inflater;

    public BindingRecyclerAdapter(TernaryOperation inflate, y_2 callback) {
        // Uses a DefaultItemCallback when none is given.
        super(callback == null ? new DefaultItemCallback() : callback);
        Checks.checkParameterNotNull(inflate, "inflate");
        inflater = inflate;
    }

    @Override
    public P0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameterNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Checks.checkValueNotNull(inflater, "from(...)");
        // Passing false leaves attaching the item view to the RecyclerView.
        Binding binding = (Binding) this.inflater.invoke(inflater, parent, false);
        return new BindingViewHolder(binding);
    }
}
