package app.callback;

import functional.FunctionType;

/**
 * Callback that merges two values into a single result.
 */
public interface BinaryOperation extends FunctionType {
    Object combine(Object left, Object right);
}
