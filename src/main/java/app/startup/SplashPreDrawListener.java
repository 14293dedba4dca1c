/*
 * Pre-draw hook for the start page that launches the startup login coroutine the first time a
 * frame is about to be drawn.
 */
package app.startup;

import coroutines.DispatcherHolder;
import coroutines.GlobalCoroutineScope;

import runtime.RuntimeHelpers;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.selnetix.xiaoyu.StartPageActivity;

public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public final StartPageActivity activity;

   public SplashPreDrawListener(StartPageActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onPreDraw() {
      StartPageActivity activity = this.activity;
      int i = StartPageActivity.INITIAL_STATE;
      RuntimeHelpers.checkNotNullParameter(activity, "this$0");
      // loginChecked makes later pre-draw passes skip the launch; the started job is kept in
      // splashJob.
      if (!activity.loginChecked) {
         activity.loginChecked = true;
         activity.splashJob = RuntimeHelpers.launch(
               GlobalCoroutineScope.INSTANCE,
               DispatcherHolder.dispatcher,
               null,
               new StartupContinuation(activity, null),
               2);
      }

      boolean defaultValue = true;
      // From API 31 every pre-draw pass is cancelled by returning false; older versions draw
      // normally.
      return (Build.VERSION.SDK_INT >= 31) ? false : defaultValue;
   }
}
