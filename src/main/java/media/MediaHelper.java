/*
 * Two names for one call: openPage and applyTransition both pass activity and type straight to
 * AvatarCropFragment.applyTransition, so type 4 or 8 animates and any other type switches plainly.
 */
package media;

import android.app.Activity;

/** The screen-switch transition under the name the math history and lesson list use (AvatarCropFragment.applyTransition). */
public final class MediaHelper {
    private MediaHelper() {
    }

    public static void openPage(Activity activity, int type) {
        AvatarCropFragment.applyTransition(activity, type);
    }

    public static void applyTransition(Activity activity, int type) {
        AvatarCropFragment.applyTransition(activity, type);
    }
}
