/*
 * Runnable that performs one of two MainActivity actions chosen by kind. 0 launches a coroutine
 * running AppVersionChecker.combine for the activity, and any other value asks the view model to
 * reload home data.
 */
package app.home;

import com.selnetix.xiaoyu.main.MainActivity;

import support.KotlinHelpers;

public final class ActivityTask implements Runnable {

    public final int kind;

    public final MainActivity activity;

    public ActivityTask(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultTab = MainActivity.DEFAULT_TAB;
                KotlinHelpers.checkNotNullParameter(mainActivity, "this$0");
                KotlinHelpers.launch(com.melveren.org.chromium.base.i_2.u(mainActivity), null, null, (scope, c) -> AppVersionChecker.INSTANCE.combine(mainActivity, (kotlin.coroutines.Continuation) c), 3);
                break;
            }
            default: {
                int defaultTab = MainActivity.DEFAULT_TAB;
                KotlinHelpers.checkNotNullParameter(mainActivity, "this$0");
                // ComponentFactory wraps kind 1 in a ThrottledRunner, so this reload runs through
                // that runner when created there.
                mainActivity.getViewModel().loadHomeData();
                break;
            }
        }
    }
}
