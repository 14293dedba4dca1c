/*
 * Static forwarder: play passes the activity and the transition type unchanged to
 * AvatarCropFragment.applyTransition.
 */
package anim;

import android.app.Activity;

import media.AvatarCropFragment;

/** The screen-switch transition under the name the lesson screens use. */
public final class ActivityTransition {
    private ActivityTransition() {
    }

    public static void play(Activity activity, int type) {
        AvatarCropFragment.applyTransition(activity, type);
    }
}
