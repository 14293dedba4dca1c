/*
 * A context entry that reports the key it is stored under.
 */
package coroutine.context;

public interface ContextElement extends CoroutineContext {
    ContextKey getKey();
}
