/*
 * Deferred click handler that forwards a row toggle to the owning adapter's selector. caseIndex 0
 * handles a unit title row (UnitTitleViewHolder, flag 64); any other value handles a
 * WordViewHolder2 row with flag 32.
 */
package app.textbook.select;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ValueSupplier;
import kotlin.Unit;
import app.practice4.PracticeSelector;

public final class ItemClickTask implements ValueSupplier {
    public final int caseIndex;
    public final SelectItemAdapter owner;
    public final UnitSelectionItem item;
    public final RecyclerView.ViewHolder holder;

    public ItemClickTask(SelectItemAdapter owner, UnitSelectionItem item, RecyclerView.ViewHolder holder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    /**
     * Reads the holder's binding adapter position when called rather than when the task was built,
     * so it reports the row's position at click time. With no selector set on the adapter the
     * click is ignored; either way Unit.INSTANCE is returned.
     */
    @Override
    public final Object get() {
        Unit result = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        UnitSelectionItem item = this.item;
        RecyclerView.ViewHolder holder = this.holder;
        SelectItemAdapter owner = this.owner;
        switch (caseIndex) {
            case 0:
                {
                    PracticeSelector selector = owner.selector;
                    if (selector != null) {
                        // The holder cast must match the case index; a holder of the other type
                        // would throw ClassCastException here.
                        selector.onToggle(((UnitTitleViewHolder) holder).getBindingAdapterPosition(), 64, item);
                    }
                    return result;
                }
            default:
                {
                    PracticeSelector selector = owner.selector;
                    if (selector != null) {
                        selector.onToggle(((WordViewHolder2) holder).getBindingAdapterPosition(), 32, item);
                    }
                    return result;
                }
        }
    }
}
