package common;

/** The screen a practice scene opens with (its confirm screen), as the other version's result screen looks it up. */
public final class AiPageRoute {
    public final Class activityClass;

    public AiPageRoute(Class activityClass) {
        this.activityClass = activityClass;
    }
}
