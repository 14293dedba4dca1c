/*
 * Holds no scope of its own: INSTANCE is GlobalCoroutineScope.INSTANCE, so both names launch into
 * one scope.
 */
package coroutine;

import coroutines.GlobalCoroutineScope;

/** The application-wide coroutine scope under the name the session screens use: GlobalCoroutineScope's one instance. */
public final class AppScope {
    public static final GlobalCoroutineScope INSTANCE = GlobalCoroutineScope.INSTANCE;

    private AppScope() {
    }
}
