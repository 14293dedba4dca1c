/*
 * Looks the scene id up in PracticeTypes and wraps that type's resultActivity in a new route; an
 * unknown id gives null.
 */
package routing;

import app.practice.PracticeType;
import app.practice.PracticeTypes;

import route.AiPageRoute;

/** A scene's route: the result screen its practice type names (null for an unknown scene). */
public final class AiRouteResolver {
    private AiRouteResolver() {
    }

    public static AiPageRoute resolve(String sceneId) {
        PracticeType type = PracticeTypes.findByKey(sceneId);
        return type == null ? null : new AiPageRoute(type.resultActivity);
    }
}
