/*
 * Lets Java code call kotlinx's internal threadContextElements for a coroutine context; the
 * private constructor keeps the class from being instantiated.
 */
package P5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Obfuscated name of kotlinx's ThreadContextKt: d(context) is threadContextElements(context), the count or element
 * of thread-local context values to install when running in that context.
 */
public final class a_2 {
    private a_2() {
    }

    public static Object d(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }
}
