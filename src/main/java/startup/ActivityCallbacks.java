/*
 * When kind is 0, writes one app-log line for each lifecycle step of every activity in the
 * process. For any other kind, every callback does nothing, so one registered instance decides for
 * the whole app.
 */
package startup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.crop.util.Logger2;

/**
 * Lifecycle callbacks the Application registers once its main process is set up; kind 0 writes
 * each screen's lifecycle to the app log, so a log upload shows the user's path through the app.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    public final Application application;

    public final int kind;

    public ActivityCallbacks(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    private void log(Activity activity, String event) {
        if (kind == 0) {
            // Each line is the activity's simple class name followed by the event, such as
            // "SettingActivity resumed".
            Logger2.i(activity.getClass().getSimpleName() + " " + event);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        log(activity, "created");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        log(activity, "started");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log(activity, "resumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        log(activity, "paused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        log(activity, "stopped");
    }

    /**
     * State saving is not logged, so the trail shows only the steps from created through
     * destroyed.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, "destroyed");
    }
}
