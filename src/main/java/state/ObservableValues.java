/*
 * A static factory only: create wraps an initial value in a new ObservableValue made by
 * MutableStateFlowKt.
 */
package state;

import flow.MutableStateFlowKt;

/** Makes {@link ObservableValue}s. */
public final class ObservableValues {
    private ObservableValues() {
    }

    /** A new observable value holding {@code value}. */
    public static ObservableValue create(Object value) {
        return MutableStateFlowKt.create(value);
    }
}
