/*
 * Shows a filtered subset of CompositionProcessInfo entries: allItems holds the full set,
 * setFilter keeps the entries whose modeBit shares a bit with the new mask and passes them to
 * setItems, and onBindViewHolder fills each row's icon, numbered title and message from the
 * filtered items.
 */
package app.composition;

import collections.CollectionUtils;
import app.composition.ui.CompositionProcessInfo;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;

import ai.practice.view.ProcessItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositionFilterAdapter extends BindingListAdapter {
    public final ArrayList allItems = com.bytedance.melveren.config.f_2.F();
    /**
     * Starts at 0, so a first call with 0 returns early and leaves the displayed items unchanged.
     */
    public int filterMask;

    public CompositionFilterAdapter() {
        super(ProcessItemInflater.INSTANCE);
    }

    public final void setFilter(int modeBit) {
        int current = this.filterMask;
        // A repeated mask is ignored, so changes to allItems do not appear until the mask changes.
        if (modeBit == current) {
            return;
        }
        this.filterMask = modeBit;
        ArrayList filtered = new ArrayList();
        Iterator it = this.allItems.iterator();
        while (it.hasNext()) {
            CompositionProcessInfo compositionProcessInfo = (CompositionProcessInfo) it.next();
            // Any shared bit is enough: with mask 6, an item with modeBit 2 is kept and one with
            // modeBit 8 is dropped.
            if ((compositionProcessInfo.modeBit & modeBit) > 0) {
                filtered.add(compositionProcessInfo);
            }
        }
        setItems(filtered);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions without an item are left unbound.
        CompositionProcessInfo process = (CompositionProcessInfo) CollectionUtils.getOrNull(position, this.items);
        // Numbers follow the filtered order starting at 1, so position 0 shows "1." before its
        // title.
        if (process != null) {
            ((ProcessItemBinding) ((BindingViewHolder) holder).binding).image.setImageResource(process.iconResId);
            ((ProcessItemBinding) ((BindingViewHolder) holder).binding).title.setText((position + 1) + "." + process.title);
            ((ProcessItemBinding) ((BindingViewHolder) holder).binding).text.setText(process.message);
        }
    }
}
