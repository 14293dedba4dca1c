package u5;

import kotlin.coroutines.CoroutineContext;

/**
 * Obfuscated name of kotlin.coroutines.CoroutineContext.
 */
public interface k_2 extends CoroutineContext {
}
