package app.callback;

import functional.FunctionType;
import kotlin.jvm.functions.Function1;

/**
 * Callback that maps one argument to a result; it is Kotlin's Function1 (invoke).
 */
public interface UnaryFunction extends FunctionType, Function1<Object, Object> {
}
