/*
 * Calls the TaskListAdapter's footerClickListener, if one is set, and returns Unit. Both branches
 * of the kind switch do the same thing.
 */
package app.task;

import app.callback.ValueSupplier;

import app.lang.Unit;

public final class TaskCompletionCallback implements ValueSupplier {
    public final int kind;
    public final TaskListAdapter adapter;

    public TaskCompletionCallback(TaskListAdapter taskListAdapter, int i) {
        this.kind = i;
        this.adapter = taskListAdapter;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        TaskListAdapter taskListAdapter = this.adapter;
        switch (this.kind) {
            case 0: {
                // The listener is read at call time, so an assignment made after construction, as
                // TaskFragment makes, still takes effect.
                ValueSupplier listener = taskListAdapter.footerClickListener;
                if (listener != null) {
                    listener.get();
                }
                return unit;
            }
            default: {
                ValueSupplier listener = taskListAdapter.footerClickListener;
                if (listener != null) {
                    listener.get();
                }
                return unit;
            }
        }
    }
}
