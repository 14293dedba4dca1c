/*
 * A static forwarder to AvatarCropFragment.applyTransition that passes the activity and the
 * transition type through unchanged.
 */
package transition;

import android.app.Activity;

import media.AvatarCropFragment;

/** The screen-switch transition under the name ActionDispatcher uses (AvatarCropFragment.applyTransition). */
public final class ActivityTransitions {
    private ActivityTransitions() {
    }

    public static void apply(Activity activity, int type) {
        AvatarCropFragment.applyTransition(activity, type);
    }
}
