/*
 * Zero-argument callback whose Kotlin invoke() returns get(), so implementers only supply get().
 */
package app.callback;

import functional.FunctionType;
import kotlin.jvm.functions.Function0;

public interface ValueSupplier extends FunctionType, Function0<Object> {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
