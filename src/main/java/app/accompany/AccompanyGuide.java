/*
 * Singleton whose show method adds a new FullScreenMarker to the activity's support fragment
 * manager on every call.
 */
package app.accompany;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens the homework skills sheet (FullScreenMarker) over the accompany screen; the chosen skill
 * comes back as the "REQ_SKILL_ITEM" fragment result.
 */
public final class AccompanyGuide {
    public static final AccompanyGuide INSTANCE = new AccompanyGuide();

    private AccompanyGuide() {
    }

    public final void show(AppCompatActivity activity) {
        // The tag isn't checked first, so two calls add two sheets.
        new FullScreenMarker().show(activity.getSupportFragmentManager(), "FullScreenMarker");
    }
}
