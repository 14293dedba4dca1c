/*
 * Weak reference that serves as an ActivityHandle: WeakReference's own get() fulfils the
 * interface, returning null once the activity has been collected.
 */
package activitystack;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Weak handle to an activity kept by ActivityStack, so a stored entry never keeps a finished
 * activity alive.
 */
public final class ActivityRef extends WeakReference<Activity> implements ActivityHandle {
    public ActivityRef(Activity activity) {
        super(activity);
    }
}
