/*
 * Base for paged lists whose rows use the app's P0_2 holders: the plain bind casts each holder and
 * hands it to the P0_2 form, which does nothing unless overridden.
 */
package adapter;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.P0_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A paged list adapter (androidx PagingDataAdapter): pages come in through submitData, are diffed
 * with the given item callback, and can carry a load-state footer (withLoadStateFooter). Like the
 * app's other adapter bases, rows bind in onBindViewHolder(RecyclerView.ViewHolder, int) or in
 * onBindViewHolder(P0_2, int), to which the plain form hands its holders.
 */
public abstract class DiffListAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {

    public DiffListAdapter(DiffUtil.ItemCallback<Object> callback) {
        super(callback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder must be a P0_2 unless a subclass overrides this form; otherwise the cast
        // throws ClassCastException.
        onBindViewHolder((P0_2) holder, position);
    }

    /** Binds one of the app's holders; adapters override this form or the plain one. */
    public void onBindViewHolder(P0_2 holder, int position) {
    }
}
