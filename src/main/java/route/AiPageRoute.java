/*
 * An immutable holder of one Activity class, built by AiRouteResolver from a practice type.
 */
package route;

/** The screen a session scene opens when it ends (its result screen). */
public final class AiPageRoute {
    public final Class<?> activityClass;

    public AiPageRoute(Class<?> activityClass) {
        this.activityClass = activityClass;
    }
}
