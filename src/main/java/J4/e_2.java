/*
 * An item click callback whose default onItemClick calls a with the same view, item and position,
 * so implementing a alone serves both interfaces.
 */
package J4;

import android.view.View;

import listener.ItemClickListener;

/**
 * Obfuscated item click callback of the other app version: a(view, item, position); it is also a
 * listener.ItemClickListener.
 */
public interface e_2 extends ItemClickListener {
    void a(View view, Object item, int position);

    @Override
    default void onItemClick(View view, Object item, int position) {
        a(view, item, position);
    }
}
