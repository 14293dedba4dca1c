package app.callback;

import functional.FunctionType;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument function object (binding inflaters, result handlers); the same as Kotlin's
 * Function1.
 */
public interface UnaryOperation extends FunctionType, Function1<Object, Object> {
}
