/*
 * Single static forward: navigate passes activity and type unchanged to
 * AvatarCropFragment.applyTransition.
 */
package media;

import android.app.Activity;

/** The screen-switch transition under the name the capture-source screen uses. */
public final class MediaNavigator {
    private MediaNavigator() {
    }

    public static void navigate(Activity activity, int type) {
        AvatarCropFragment.applyTransition(activity, type);
    }
}
