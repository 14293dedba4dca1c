/*
 * Pairs a RecyclerView with an ItemTouchHelper whose callback receives this setup and the value 1.
 * The helper is not attached here; ConfirmModeCollector attaches and detaches it when confirm mode
 * changes.
 */
package com.selnetix.xiaoyu.dictation;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemTouchSetup {
    public final RecyclerView recyclerView;
    public final int scrollThreshold;
    public final ItemTouchHelper itemTouchHelper;

    public ItemTouchSetup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Fixed at 15 for every instance.
        this.scrollThreshold = 15;
        this.itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback(this, 1));
    }
}
