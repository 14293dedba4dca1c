/*
 * A scope type extending CoroutineScope; of adapts any scope without copying its context.
 */
package K5;

import kotlinx.coroutines.CoroutineScope;

/**
 * Obfuscated name of kotlinx.coroutines.CoroutineScope.
 */
public interface A_2 extends CoroutineScope {
    /**
     * The scope itself when it is already an A_2, else an A_2 with the same coroutine context.
     */
    static A_2 of(CoroutineScope scope) {
        if (scope instanceof A_2) {
            return (A_2) scope;
        }
        // The lambda implements the single abstract method getCoroutineContext, so the wrapper
        // reads the source scope's context afresh on each call.
        return scope::getCoroutineContext;
    }
}
