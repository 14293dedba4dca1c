/*
 * A singleton scope whose context is always GlobalScope's, read afresh on each call. Coroutines
 * launched in it are tied to no job, so they outlive any screen or view model.
 */
package K5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.GlobalScope;

/**
 * Obfuscated name of kotlinx.coroutines.GlobalScope: a is the application-wide scope, bound to no job.
 */
public final class V_2 implements A_2 {
    public static final V_2 a = new V_2();

    private V_2() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
