/*
 * Keyed set of context elements supporting lookup, removal by key, folding over every element and
 * merging with another context.
 */
package coroutine.context;

import app.callback.BinaryOperation;

public interface CoroutineContext {
    ContextElement get(ContextKey contextKey);

    CoroutineContext minusKey(ContextKey contextKey);

    Object fold(Object obj, BinaryOperation binaryOperation);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
