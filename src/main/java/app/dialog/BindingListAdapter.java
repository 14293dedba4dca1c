package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import binding.Binding;
import checks.Checks;
import app.callback.TernaryOperation;

import java.util.ArrayList;

/**
 * Selectable list adapter whose rows are built by the inflate operation.
 */
public abstract class BindingListAdapter extends SelectableListAdapter {

    public final TernaryOperation inflater;

    public BindingListAdapter(TernaryOperation inflate) {
        this(inflate, new ArrayList());
    }

    public BindingListAdapter(TernaryOperation inflate, ArrayList dataList) {
        super(dataList);
        Checks.checkParameterNotNull(inflate, "inflate");
        this.inflater = inflate;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameterNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Checks.checkValueNotNull(inflater, "from(...)");
        // The inflate operation receives false, so the row is not attached to the parent here.
        Binding binding = (Binding) this.inflater.invoke(inflater, parent, false);
        return new BindingViewHolder(binding);
    }
}
