/*
 * Static helpers shared across screens: two mutable fields holding a context and a paint, create
 * returning agreement text by type, and applyTransition choosing the activity animation for a
 * screen switch. notifyContainer, dismiss and downloadAvatar only forward to applyTransition with
 * the same arguments, so they behave the same way.
 */
package media;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;

import app.media.AgreementTexts;
import com.selnetix.xiaoyu.res.R;
import widget.StrictLinkClickListener;

/**
 * App-wide drawing and screen-switch helpers: the application context and the shared paint set up
 * at start, the agreement texts, and the transition played when one screen replaces another.
 */
public final class AvatarCropFragment {

    /**
     * Null until assigned. A static field outlives every screen, so it should hold only the
     * application context.
     */
    public static Context context;

    public static Paint paint;

    private AvatarCropFragment() {
    }

    /** The agreement text of the given type (see {@link AgreementTexts#forType(int)}). */
    public static StrictLinkClickListener create(int type) {
        return AgreementTexts.forType(type);
    }

    /**
     * Plays the transition for a screen switch just started from {@code activity}: 4 (into the
     * main screen) zooms from the centre, 8 (to the login screen) rises from the bottom, any other
     * type switches without animation.
     */
    public static void applyTransition(Activity activity, int type) {
        // overridePendingTransition applies to the switch just started, so this must be called
        // right after startActivity or finish.
        switch (type) {
            case 4:
                activity.overridePendingTransition(R.anim.in_center_zoom, R.anim.out_center_zoom);
                break;
            case 8:
                activity.overridePendingTransition(R.anim.in_from_bottom, 0);
                break;
            default:
                // Zero for both animation resources means no animation; for example, type 7 ends
                // up here.
                activity.overridePendingTransition(0, 0);
                break;
        }
    }

    public static void notifyContainer(Activity activity, int type) {
        applyTransition(activity, type);
    }

    public static void dismiss(Activity activity, int type) {
        applyTransition(activity, type);
    }

    public static void downloadAvatar(Activity activity, int type) {
        applyTransition(activity, type);
    }
}
