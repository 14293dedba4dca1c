package app.callback;

import functional.FunctionType;

/**
 * Callback that computes one result from three arguments.
 */
public interface TernaryOperation extends FunctionType {
    Object apply(Object first, Object second, Object third);
}
