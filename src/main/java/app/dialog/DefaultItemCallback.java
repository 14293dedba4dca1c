/*
 * Answers both list-item comparisons with oldItem.equals(newItem), so an item counts as the same
 * only when equal; oldItem must not be null.
 */
package app.dialog;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.y_2;

/** Item callback that compares list items by equals, for both identity and contents. */
public final class DefaultItemCallback extends y_2 {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
