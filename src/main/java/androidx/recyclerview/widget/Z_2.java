/*
 * ListAdapter base over untyped items whose plain bind forwards each holder to the P0_2 form.
 */
package androidx.recyclerview.widget;

/**
 * Obfuscated name of ListAdapter (a list diffed in the background with the given item callback).
 * Like k0_2, the app's adapters bind in the plain onBindViewHolder(RecyclerView.ViewHolder, int)
 * or in onBindViewHolder(P0_2, int), to which the plain form hands its holders.
 */
public abstract class Z_2 extends ListAdapter<Object, RecyclerView.ViewHolder> {

    public Z_2(DiffUtil.ItemCallback<Object> callback) {
        super(callback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter binds must be a P0_2, or this cast throws ClassCastException;
        // the P0_2 form does nothing unless a subclass overrides it.
        onBindViewHolder((P0_2) holder, position);
    }

    /** Binds one of the app's holders; adapters override this form or the plain one. */
    public void onBindViewHolder(P0_2 holder, int position) {
    }
}
