/*
 * List adapter built on DiffListAdapter that creates each row's holder from the inflate function
 * given to the constructor and passes the diff callback straight to the superclass.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.P0_2;
import androidx.recyclerview.widget.y_2;

import adapter.DiffListAdapter;

import androidx.viewbinding.ViewBinding;
import runtime.Checks;
import kotlin.jvm.functions.Function3;
import listener.ItemClickListener;

public abstract class BindingAdapter extends DiffListAdapter {

    public final Function3 inflater;

    public BindingAdapter(Function3 inflate, y_2 callback) {
        super(callback);
        inflater = inflate;
    }

    public final void setItemClickListener(ItemClickListener listener) {}

    @Override
    public final P0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameterNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Checks.checkValueNotNull(inflater, "from(...)");
        // The function receives the parent's LayoutInflater, the parent and false, and must return
        // a ViewBinding, which BindingViewHolder then wraps.
        ViewBinding binding = (ViewBinding) this.inflater.invoke(inflater, parent, false);
        return new BindingViewHolder(binding);
    }
}
