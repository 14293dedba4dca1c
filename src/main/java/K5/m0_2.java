/*
 * A job contract that adds a, taking a CancellationException cause, on top of
 * coroutines.DeferredJob.
 */
package K5;

import java.util.concurrent.CancellationException;

/**
 * Obfuscated name of a kotlinx coroutine Job: a(cause) cancels it.
 */
public interface m0_2 extends coroutines.DeferredJob {
    void a(CancellationException cause);
}
