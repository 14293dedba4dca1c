/*
 * A no-argument action with two behaviours chosen by kind, which is fixed by the constructor that
 * ran. Kind 0 stores a 1-based speed code into a shared IntRef and then runs the given task to
 * refresh the speed buttons. Kind 1 maps a row's adapter position back to an item index. If that
 * index lands inside the list and a selector is set, it passes the item to the selector's
 * onToggle.
 */
package com.selnetix.xiaoyu.dictation;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import checks.NullChecks;
import app.callback.ValueSupplier;
import app.util3.IntRef;
import app.textbook.select.SelectItemAdapter;
import app.practice4.PracticeSelector;

public final class SpeedClickAction implements ValueSupplier {
    /**
     * Set to 0 by the speed constructor and to 1 by the adapter constructor. target and argument
     * hold different types for each kind, and get casts them on that basis.
     */
    public final int kind;
    public final Object target;
    public final int offset;
    public final Object argument;

    public SpeedClickAction(IntRef speedCode, int offset, SpeedAnimRunnable selectJob) {
        this.kind = 0;
        this.target = speedCode;
        this.offset = offset;
        this.argument = selectJob;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int offset = this.offset;
        switch (this.kind) {
            case 0: {
                IntRef intRef = (IntRef) this.target;
                Runnable runnable = (Runnable) this.argument;
                GradeRecommendFragment.Companion companion = GradeRecommendFragment.Companion;
                NullChecks.checkNotNullParameter(intRef, "$speedCode");
                NullChecks.checkNotNullParameter(runnable, "$selectJob");
                // offset is the button's 0-based index, and adding one gives the code that
                // SpeedAnimRunnable compares with list position. Example: offset 2 stores 3, which
                // selects the third button.
                offset++;
                intRef.element = offset;
                runnable.run();
                return unit;
            }
            default: {
                SelectItemAdapter selectAdapter = (SelectItemAdapter) this.target;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.argument;
                NullChecks.checkNotNullParameter(selectAdapter, "this$0");
                NullChecks.checkNotNullParameter(holder, "$holder");
                PracticeSelector practiceSelector = selectAdapter.selector;
                if (practiceSelector != null) {
                    // offset counts the rows ahead of the items, and one more is subtracted after
                    // it. Example: a holder at position 4 with offset 1 gives index 2. A position
                    // of -1 gives a negative index, which the range check then skips.
                    int bindingAdapterPosition = (holder.getBindingAdapterPosition() - offset) - 1;
                    boolean z = false;
                    // An index outside the list skips onToggle without any error, and the method
                    // still returns Unit.
                    if (bindingAdapterPosition >= 0 && bindingAdapterPosition < selectAdapter.getItemCount()) {
                        z = true;
                    }
                    if (z) {
                        Object item = selectAdapter.getCurrentList().get(bindingAdapterPosition);
                        NullChecks.checkNotNullExpressionValue(item, "getItem(...)");
                        practiceSelector.onToggle(bindingAdapterPosition, 64, item);
                    }
                }
                return unit;
            }
        }
    }

    public SpeedClickAction(SelectItemAdapter adapter, RecyclerView.ViewHolder holder, int offset) {
        this.kind = 1;
        this.target = adapter;
        this.argument = holder;
        this.offset = offset;
    }
}
