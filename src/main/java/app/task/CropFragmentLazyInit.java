/*
 * A ValueSupplier whose get fires the adapter's footer click action and returns Unit.
 */
package app.task;

import app.callback.ValueSupplier;

import kotlin.Unit;

/**
 * Click action of the home-task card's add buttons (kind 0 the empty card's add button, 1 the add
 * image of a filled card): both run the adapter's add action (its footerClickListener, which opens
 * the add-home-task sheet) when one is set.
 */
public final class CropFragmentLazyInit implements ValueSupplier {
    public final TaskListAdapter adapter;
    public final int kind;

    public CropFragmentLazyInit(TaskListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The listener is read when get runs, so one set after this object was made still fires;
        // with none set, nothing happens.
        if (this.adapter.footerClickListener != null) {
            this.adapter.footerClickListener.invoke();
        }
        return Unit.INSTANCE;
    }
}
