package routes;

import app.practice.PracticeType;
import app.practice.PracticeTypes;

import common.AiPageRoute;

/** The route of a scene id: the confirm screen of its practice type; null for an unknown scene. */
public final class AiRouteResolver {
    private AiRouteResolver() {
    }

    public static AiPageRoute resolve(String sceneId) {
        PracticeType type = PracticeTypes.findByKey(sceneId);
        return type == null ? null : new AiPageRoute(type.confirmActivity);
    }
}
