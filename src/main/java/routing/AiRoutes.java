/*
 * Pure delegation to AiRouteResolver.resolve, so both names give the same result.
 */
package routing;

import route.AiPageRoute;

/** Another name of AiRouteResolver's lookup. */
public final class AiRoutes {
    private AiRoutes() {
    }

    public static AiPageRoute findByScene(String sceneId) {
        return AiRouteResolver.resolve(sceneId);
    }
}
