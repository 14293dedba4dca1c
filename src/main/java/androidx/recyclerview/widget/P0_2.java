/*
 * Base holder for the app's rows; it adds nothing and only passes the item view to
 * RecyclerView.ViewHolder.
 */
package androidx.recyclerview.widget;

import android.view.View;

/** Obfuscated name of RecyclerView.ViewHolder: the view holder type the app's adapters use. */
public abstract class P0_2 extends RecyclerView.ViewHolder {

    public P0_2(View itemView) {
        super(itemView);
    }
}
