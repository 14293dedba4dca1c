/*
 * Static screen-closing helper. It finishes the activity first, then hands the activity and the
 * transition id to AvatarCropFragment.applyTransition.
 */
package compat;

import android.app.Activity;

import media.AvatarCropFragment;

/** Screen helpers. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Finishes the screen with the given switch transition (AvatarCropFragment.applyTransition). */
    public static void exit(Activity activity, int transition) {
        activity.finish();
        AvatarCropFragment.applyTransition(activity, transition);
    }
}
