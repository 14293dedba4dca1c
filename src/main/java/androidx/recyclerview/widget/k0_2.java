/*
 * Adapter base over RecyclerView.ViewHolder whose plain bind forwards to the P0_2 form, so a
 * subclass can override either form.
 */
package androidx.recyclerview.widget;

/**
 * Obfuscated name of RecyclerView.Adapter. The app's adapters bind either in the plain
 * onBindViewHolder(RecyclerView.ViewHolder, int) or in the form over the app's holder type,
 * onBindViewHolder(P0_2, int), to which the plain form hands its holders.
 */
public abstract class k0_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders created by this adapter must be P0_2 instances, or this cast throws
        // ClassCastException before any binding runs.
        onBindViewHolder((P0_2) holder, position);
    }

    /** Binds one of the app's holders; adapters override this form or the plain one. */
    public void onBindViewHolder(P0_2 holder, int position) {
    }
}
