/*
 * Screen with no top bar that only routes. Its task id and type come lazily from two
 * ConfirmExtraSupplier instances (indices 0 and 1), and once the view is ready SmartJumpRouter
 * runs in a coroutine to decide where to go.
 */
package com.selnetix.xiaoyu.practice;

import android.os.Bundle;
import android.view.View;

import ai.practice.view.SpaceBinding;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;

import app.practice.result.ConfirmExtraSupplier;
import app.practice.result.SmartJumpRouter;
import app.practice.result.SpaceInflater;

import lazy.Lazy;

import com.melveren.org.chromium.base.i_2;

import runtime.Intrinsics;

public final class ConfirmPracticeSmartJumpActivity extends BaseBindingActivity<SpaceBinding> {
   
   public static final int DEFAULT_INDEX;
   /**
    * Supplier index 0 yields the value read by getSchoolTaskId. It is computed on first access and
    * then reused, as is secondLazy with index 1.
    */
   public final Lazy firstLazy;
   public final Lazy secondLazy;
   
   static {
      DEFAULT_INDEX = 0;
   }
   
   public ConfirmPracticeSmartJumpActivity() {
      super(SpaceInflater.INSTANCE);
      ConfirmExtraSupplier firstSupplier = new ConfirmExtraSupplier(this, 0);
      this.firstLazy = new Lazy(firstSupplier);
      ConfirmExtraSupplier secondSupplier = new ConfirmExtraSupplier(this, 1);
      this.secondLazy = new Lazy(secondSupplier);
   }
   
   /** The school task to open (extra PARAMS_ID, "" when missing). */
   public final String getSchoolTaskId() {
      return (String) this.firstLazy.getValue();
   }

   /** The task's type (extra PARAMS_TYPE, "" when missing). */
   public final String getTaskType() {
      return (String) this.secondLazy.getValue();
   }

   @Override
   public final void onViewReady(View view, Bundle savedInstanceState) {
      super.onViewReady(view, savedInstanceState);
      // Routing is launched only after the base setup in super.onViewReady has run.
      Intrinsics.launch(i_2.u(this), null, null, new SmartJumpRouter(this, null), 3);
   }
   
   @Override
   public final boolean hasTopBar() {
      return false;
   }
}
