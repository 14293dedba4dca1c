/*
 * Adapter over a mutable items list with one selectedPosition, where -1 means none. setItems and
 * addAll send notifications only when observers are attached, while setItem, setSelectedPosition,
 * removeItem and moveItem notify without that check. removeItem shifts selectedPosition to follow
 * the rows, and moveItem leaves it as it is.
 */
package app.dialog;

import androidx.recyclerview.widget.k0_2;

import runtime.Checks;
import collections.CollectionUtils;
import listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableListAdapter extends k0_2 {
    public final ArrayList items;
    public int selectedPosition;
    public ItemClickListener itemClickListener;

    public SelectableListAdapter() {
        this(new ArrayList());
    }

    public SelectableListAdapter(ArrayList dataList) {
        super();
        Checks.checkParameterNotNull(dataList, "dataList");
        // The given list is kept, not copied, so the caller and the adapter share it.
        items = dataList;
        selectedPosition = -1;
    }

    public void setItems(List list) {
        // Because the list is cleared first, a null list empties the adapter.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }

        if (this.hasObservers()) {
            this.notifyDataSetChanged();
        }

    }

    /** Same as setItems: replaces the rows with list (null clears). */
    public void submitList(List list) {
        setItems(list);
    }

    public final void setItem(int position, Object item) {
        // An out-of-range position is ignored without notice, so this never grows the list.
        if (position >= 0 && position < items.size()) {
            items.set(position, item);
            this.notifyItemChanged(position);
        }

    }

    /** Same as addAll: appends the rows. */
    public final void addItems(List list) {
        addAll(list);
    }

    public final void addAll(List list) {
        if (list != null && !list.isEmpty()) {
            // The inserted range starts at the old size: with 3 rows, adding 2 reports start 3 and
            // count 2, which covers positions 3 and 4.
            int start = items.size();
            int count = list.size();
            items.addAll(list);
            if (this.hasObservers()) {
                this.notifyItemRangeInserted(start, count);
            }
        }

    }

    /**
     * Returns whether the selection changed. Both the old and the new row are refreshed when they
     * are in range, so passing -1 clears the selection and redraws only the old row.
     */
    public boolean setSelectedPosition(int position) {
        if (position == selectedPosition) {
            return false;
        } else {
            int previous = selectedPosition;
            selectedPosition = position;
            if (previous >= 0 && previous < this.getItemCount()) {
                this.notifyItemChanged(previous);
            }

            if (position >= 0 && position < this.getItemCount()) {
                this.notifyItemChanged(position);
            }

            return true;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final Object getSelectedItem() {
        return CollectionUtils.getOrNull(selectedPosition, items);
    }

    public final ArrayList copyItems() {
        return new ArrayList(items);
    }

    public final void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Returns the removed item, or null for an out-of-range position.
     */
    public final Object removeItem(int position, boolean selectNextItemAfterRemove) {
        if (position < 0 || position >= this.items.size()) {
            return null;
        } else {
            if (position == this.selectedPosition) {
                // When the selected row is removed with the flag set: with 5 rows and row 4
                // selected, min(4, 3) = 3 gives the new last row, and with row 2 selected the
                // selection stays 2, the row that slides up into that slot. Without the flag, or
                // when only one row was left, the selection clears.
                this.selectedPosition =
                        selectNextItemAfterRemove && this.items.size() > 1
                                ? Math.min(this.selectedPosition, this.items.size() - 2)
                                : -1;
            } else if (position < this.selectedPosition) {
                // Rows after the removed one move up by one, so the selection index moves with its
                // row.
                --this.selectedPosition;
            }

            Object item = this.items.remove(position);
            this.notifyItemRemoved(position);
            // Later rows change position and are rebound; removing row 0 refreshes the whole list
            // instead.
            if (position == 0) {
                this.notifyDataSetChanged();
            } else {
                this.notifyItemRangeChanged(position, this.items.size() - position);
            }

            return item;
        }
    }

    /**
     * Returns false when either index is out of range or both are equal; selectedPosition is not
     * adjusted.
     */
    public final boolean moveItem(int from, final int to) {
        if ((from < 0 || from >= this.items.size()) || (to < 0 || to >= this.items.size())) {
            return false;
        } else if (from == to) {
            return false;
        } else {
            Object item = this.items.get(from);
            int index = from;
            ArrayList list = this.items;
            // Shift the items between the two positions by one towards the source.
            if (from < to) {
                // Example with [A,B,C,D] moving from 1 to 3: slots 1 and 2 take C and D, then slot
                // 3 gets B, giving [A,C,D,B].
                while (true) {
                    if (index >= to) {
                        break;
                    }
                    list.set(index, list.get(index + 1));
                    ++index;
                }
            } else if (to + 1 <= index) {
                // Moving from 3 to 1: slots 3 and 2 take C and B, then slot 1 gets D, giving
                // [A,D,B,C].
                while (true) {
                    list.set(index, list.get(index - 1));
                    if (index == to + 1) {
                        break;
                    }
                    --index;
                }
            }

            this.items.set(to, item);
            this.notifyItemMoved(from, to);
            return true;
        }
    }
}
