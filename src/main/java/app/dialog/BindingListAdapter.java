package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import runtime.Checks;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

/**
 * Selectable list adapter whose rows are built by the inflate operation; T and VB name the item and
 * row binding types of a typed subclass.
 */
public abstract class BindingListAdapter<T, VB extends ViewBinding> extends SelectableListAdapter {

    public final Function3 inflater;

    /** The adapter's rows (the same list as SelectableListAdapter.items), typed for subclasses. */
    public final ArrayList<T> items;

    public BindingListAdapter(Function3 inflate) {
        this(inflate, new ArrayList());
    }

    public BindingListAdapter(Function3 inflate, ArrayList dataList) {
        super(dataList);
        Checks.checkParameterNotNull(inflate, "inflate");
        this.inflater = inflate;
        this.items = (ArrayList<T>) super.items;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameterNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Checks.checkValueNotNull(inflater, "from(...)");
        // The inflate operation receives false, so the row is not attached to the parent here.
        ViewBinding binding = (ViewBinding) this.inflater.invoke(inflater, parent, false);
        return new BindingViewHolder(binding);
    }
}
