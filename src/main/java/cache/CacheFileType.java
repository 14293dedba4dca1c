/*
 * Provides one shared set of activity lifecycle callbacks, reached through INSTANCE. On each
 * activity's creation and destruction, they report it to AccountManager and then to ActivityStack.
 * All other lifecycle events are ignored. The callbacks have no effect until they are registered
 * with the Application.
 */
package cache;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import account.AccountManager;
import activitystack.ActivityStack;

/**
 * Holds the activity lifecycle callbacks that keep the app's lists of live screens: the ordered
 * stack of {@link AccountManager} and the newest screen of each class in {@link ActivityStack}.
 */
public final class CacheFileType {

    public static final CacheFileType INSTANCE = new CacheFileType();

    /**
     * Registering this object twice would report every creation and destruction twice to both
     * trackers.
     */
    public final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // AccountManager is told first on creation and on destruction alike, so both trackers
            // see events in the same order.
            AccountManager.onCreated(activity);
            ActivityStack.INSTANCE.onActivityCreated(activity, savedInstanceState);
        }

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

        @Override
        public void onActivityDestroyed(Activity activity) {
            AccountManager.onDestroyed(activity);
            ActivityStack.INSTANCE.onActivityDestroyed(activity);
        }
    };

    /**
     * The constructor is private, so INSTANCE stays the only instance.
     */
    private CacheFileType() {
    }
}
