/*
 * Both factories make a new box per call through MutableStateFlowKt.create; that box implements
 * StateValue, so the cast here succeeds.
 */
package flow;

/** Makes {@link StateValue}s. */
public final class StateValues {
    private StateValues() {
    }

    /** A new state value holding {@code value}. */
    public static StateValue create(Object value) {
        return MutableStateFlowKt.create(value);
    }

    /** The same as {@link #create(Object)}. */
    public static StateValue of(Object value) {
        return MutableStateFlowKt.create(value);
    }
}
