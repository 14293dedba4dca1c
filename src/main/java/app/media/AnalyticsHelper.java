/*
 * Only forwards: track records nothing of its own and passes both arguments unchanged to
 * AvatarCropFragment.applyTransition.
 */
package app.media;

import android.app.Activity;

import media.AvatarCropFragment;

/**
 * The screen-switch helper under the name practice results call it by: {@link #track} plays the transition of a
 * switch just started, as {@link AvatarCropFragment#applyTransition} does.
 */
public final class AnalyticsHelper {

    private AnalyticsHelper() {
    }

    public static void track(Activity activity, int type) {
        AvatarCropFragment.applyTransition(activity, type);
    }
}
