/*
 * Singleton key used to look up and remove the ContextMarker element.
 */
package coroutine.context;

public final class AbstractKeyMarker implements ContextKey {
    public static final AbstractKeyMarker INSTANCE = new AbstractKeyMarker();
}
