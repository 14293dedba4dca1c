/*
 * create forwards to MutableStateFlowKt.create, whose result is cast to ValueFlow at this call.
 */
package flow;

/** Makes {@link ValueFlow}s. */
public final class FlowUtils {
    private FlowUtils() {
    }

    /** A new value flow holding {@code value}. */
    public static ValueFlow create(Object value) {
        return MutableStateFlowKt.create(value);
    }
}
