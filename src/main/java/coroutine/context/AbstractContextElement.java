/*
 * Base for a context element that is its own single-entry context. Folding applies the operation
 * once with this element, and getKey returns the key given at construction. Lookup, removal and
 * merging are delegated to AnalyticsHelper with this element as the receiver.
 */
package coroutine.context;

import app.callback.BinaryOperation;
import app.media.AnalyticsHelper;

public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey contextKey) {
        this.key = contextKey;
    }

    @Override
    public ContextElement get(ContextKey contextKey) {
        return AnalyticsHelper.getElement(this, contextKey);
    }

    @Override
    public final Object fold(Object obj, BinaryOperation binaryOperation) {
        return binaryOperation.combine(obj, this);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(ContextKey contextKey) {
        return AnalyticsHelper.minusKey(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return AnalyticsHelper.plus(this, coroutineContext);
    }
}
