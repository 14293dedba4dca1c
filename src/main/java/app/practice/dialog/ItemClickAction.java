/*
 * Packs the arguments of one row click into a no-argument function that runs later. invoke casts
 * them to the composition tip types, flips the step's checked flag, redraws the row, and
 * recomputes the adapter's summary. It returns Unit, as a Kotlin lambda needs.
 */
package app.practice.dialog;

import ai.practice.view.ItemCompositionTipBinding;
import app.composition.ui.CompositionProcessInfo;
import app.composition.ui.CompositionTipAdapter;
import app.dialog.BindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Row click of the other app version's list adapters (adapter, row binding, item, bind position,
 * holder, kind). Kind 1 is a composition tip row: the step is checked or unchecked, the row
 * redrawn, and the adapter's summary and mode rebuilt.
 */
public final class ItemClickAction implements Function0<Object> {
    public final Object adapter;
    public final Object binding;
    public final Object item;
    public final int position;
    public final Object holder;
    public final int kind;

    public ItemClickAction(Object adapter, Object binding, Object item, int position, Object holder, int kind) {
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
        this.position = position;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CompositionTipAdapter tipAdapter = (CompositionTipAdapter) adapter;
        CompositionProcessInfo step = (CompositionProcessInfo) item;
        BindingViewHolder<ItemCompositionTipBinding> viewHolder = (BindingViewHolder<ItemCompositionTipBinding>) holder;
        // Flips the flag on the shared item object itself, so the change persists in the adapter's
        // list. Two calls restore the original value.
        step.checked = !step.checked;
        // The holder's current position is used, so the redraw follows moves since binding.
        int current = viewHolder.getBindingAdapterPosition();
        // A value of -1 means the holder is detached, and the bind-time position is then used. For
        // example, a row bound at 2 that moved to 3 after an insert above it gets row 3 redrawn.
        tipAdapter.notifyItemChanged(current >= 0 ? current : position);
        // Runs after the flag change, which the summary depends on.
        tipAdapter.updateSummary();
        return Unit.INSTANCE;
    }
}
