/*
 * Registry of the newest activity per class, kept weakly. onActivityCreated stores a handle under
 * the class key, replacing any older one of the same class. onActivityDestroyed removes it only
 * while it still belongs to the destroyed activity or to a collected one. find reads the registry
 * through the single INSTANCE that the callbacks must be registered on.
 */
package activitystack;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import registry.TypedRegistry;

/**
 * Tracks the live activities of the app, the newest one of each class, from the lifecycle
 * callbacks it is registered for (App registers INSTANCE), so screens can find or finish another
 * screen of a given class.
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {
    public static final ActivityStack INSTANCE = new ActivityStack();

    /** Class key (TypedRegistry.keyFor) to the ActivityRef of the newest activity of that class. */
    public final TypedRegistry activities = new TypedRegistry();

    /** The newest live activity of the given class, or null. */
    public static Activity find(Class<?> type) {
        // A missing entry or a collected activity both give null; unlike AccountManager, a
        // finishing activity is still returned until it is destroyed.
        ActivityHandle handle = (ActivityHandle) INSTANCE.activities.lookup(TypedRegistry.keyFor(type));
        return handle != null ? (Activity) handle.get() : null;
    }

    /** Finishes the activity if there is one that is not already finishing. */
    public static void finish(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A second activity of the same class overwrites the first one's entry.
        activities.put(TypedRegistry.keyFor(activity.getClass()), new ActivityRef(activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Object key = TypedRegistry.keyFor(activity.getClass());
        ActivityHandle handle = (ActivityHandle) activities.lookup(key);
        // Example: A1 then A2 of one class are created, so the entry holds A2; destroying A1 finds
        // A2 and leaves it. Once A2 is destroyed the entry goes, and find gives null even while A1
        // lives.
        if (handle != null && (handle.get() == activity || handle.get() == null)) {
            activities.remove(key, handle);
        }
    }

    /**
     * Only creation and destruction change the registry; the remaining callbacks are required by
     * the interface and do nothing.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
