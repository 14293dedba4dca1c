/*
 * Gives ItemTouchHelper drag-only behaviour for RecyclerView rows whose adapter is a
 * SelectableListAdapter. The mode chosen at construction decides what source is cast to when
 * movement flags are read: 0 expects a BaseDictationConfirmActivity and reads its maxLength, and
 * any other value expects an ItemTouchSetup and reads its scrollThreshold. Drags are forwarded to
 * the adapter's moveItem. When the helper is done with a row, the row's scale is set back to 1.
 */
package com.selnetix.xiaoyu.dictation;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SelectableListAdapter;

import checks.NullChecks;

public final class ItemTouchCallback extends ItemTouchHelper.Callback {
    /**
     * Either 0 or any other value. It picks the cast in getMovementFlags, so a mode that does not
     * fit the type of source fails there with ClassCastException.
     */
    public final int mode;
    public final Object source;

    public ItemTouchCallback(Object obj, int mode) {
        this.mode = mode;
        this.source = obj;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
                NullChecks.checkNotNullParameter(viewHolder, "viewHolder");
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
                super.clearView(recyclerView, viewHolder);
                return;
            default:
                NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
                NullChecks.checkNotNullParameter(viewHolder, "viewHolder");
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
                super.clearView(recyclerView, viewHolder);
                return;
        }
    }

    /** A dragged row is moved in the list its RecyclerView shows. */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Returns false, refusing the move, when the adapter is missing or of another type.
        // Otherwise the result of moveItem decides whether ItemTouchHelper treats the swap as
        // done.
        return adapter instanceof SelectableListAdapter
                && ((SelectableListAdapter) adapter).moveItem(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
    }

    /** The flags give no swipe direction, so rows are never swiped. */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
                NullChecks.checkNotNullParameter(viewHolder, "viewHolder");
                // The int read here is used directly as direction bits. Example: 3 (UP | DOWN in
                // ItemTouchHelper's bits) becomes 3 | (3 << 16) = 196611, which allows up and down
                // dragging and no swipe.
                int flags = ((BaseDictationConfirmActivity) this.source).maxLength;
                // same directions in the idle and drag bit ranges, no swipe
                return flags | (flags << 16);
            default:
                NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
                NullChecks.checkNotNullParameter(viewHolder, "viewHolder");
                // Same packing as mode 0, taken from the other source type.
                int i2 = ((ItemTouchSetup) this.source).scrollThreshold;
                return i2 | (i2 << 16);
        }
    }
}
