package app.callback;

import functional.FunctionType;

/**
 * Callback that produces a value on demand and takes no arguments.
 */
public interface ValueSupplier extends FunctionType {
    Object get();
}
