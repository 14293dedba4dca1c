/*
 * Single callback a list adapter calls on a row click, with view, item and position.
 */
package listener;

import android.view.View;

/**
 * Click callback of a list item: the clicked view, the item and its adapter position.
 */
public interface ItemClickListener {
    void onItemClick(View view, Object item, int position);
}
