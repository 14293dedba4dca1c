/*
 * Holds Dispatchers.IO in a static field, read once when the class initialises.
 */
package K5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Obfuscated name of kotlinx.coroutines.Dispatchers: b is Dispatchers.IO.
 */
public final class L_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private L_2() {
    }
}
