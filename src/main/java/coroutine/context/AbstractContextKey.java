/*
 * Key that records a base key and a function; topKey always stores the outermost base that is not
 * an AbstractContextKey, so chains of such keys share one top key.
 */
package coroutine.context;

import app.callback.Function1;
import concurrent.KeyElementFunction;

import runtime.RuntimeHelpers;

public abstract class AbstractContextKey implements ContextKey {
    public final Function1 keyElement;
    public final ContextKey topKey;

    public AbstractContextKey(ContextKey baseKey, KeyElementFunction function1) {
        RuntimeHelpers.checkNotNullParameter(baseKey, "baseKey");
        this.keyElement = function1;
        this.topKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topKey : baseKey;
    }
}
