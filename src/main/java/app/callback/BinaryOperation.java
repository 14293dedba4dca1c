package app.callback;

import functional.FunctionType;
import kotlin.jvm.functions.Function2;

/**
 * Callback that merges two values into a single result.
 */
public interface BinaryOperation extends FunctionType, Function2<Object, Object, Object> {
    /**
     * Implementations override combine() or invoke(); each reaches the other.
     */
    default Object combine(Object left, Object right) {
        return invoke(left, right);
    }

    @Override
    default Object invoke(Object left, Object right) {
        return combine(left, right);
    }
}
