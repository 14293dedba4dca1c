/*
 * Resumption state for StartPageActivity.waitForLogin: its fields keep values across suspensions,
 * and invokeSuspend calls back into that function with this object.
 */
package app.startup;

import com.selnetix.xiaoyu.StartPageActivity;
import com.selnetix.xiaoyu.data.LoginUserRsp;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplashContinuation extends ContinuationImpl {
   public StartPageActivity savedActivity;
   public LoginUserRsp loginUser;
   public int retryCount;
   public int step;
   public Object result;
   public int label;
   public final StartPageActivity activity;

   public SplashContinuation(StartPageActivity activity, Continuation continuation) {
      super(continuation);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the call as a resumption of this continuation rather
      // than a fresh start.
      this.label |= Integer.MIN_VALUE;

      return StartPageActivity.waitForLogin(activity, 0, this);
   }
}
