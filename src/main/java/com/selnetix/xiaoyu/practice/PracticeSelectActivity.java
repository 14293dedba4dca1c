/*
 * Screen for choosing a practice scene and its books, backed by PracticeSelectViewModel.
 * onViewReady reads the scene and book extras, has the view model load books, registers a back
 * callback, and starts four collector coroutines. Only then does it push the starting scene into
 * the view model's history. Closing the screen slides it out to the bottom.
 */
package com.selnetix.xiaoyu.practice;

import reflect.Reflection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.G_2;
import app.lifecycle.ViewModelLazy;

import ai.practice.view.PracticeSelectActivityBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.drametro.views.R$anim;

import app.lesson.ActivityStoreProvider;

import app.practice.result.PracticeSelectActivityBindingInflater;
import app.practice.result.PracticeSelectFlowCollector;
import app.practice.result.PracticeSelectProvider;
import app.practice.result.PracticeSelectQuestionCollector;
import app.practice.result.PracticeSelectSceneCollector;
import app.practice.result.PracticeSelectTaskCollector;

import lazy.Lazy;

import app.account.ui.ActivityExtrasSupplier;

import com.melveren.org.chromium.base.i_2;

import runtime.Intrinsics;

public final class PracticeSelectActivity extends BaseBindingActivity<PracticeSelectActivityBinding> {
   
   public static final int DEFAULT_INDEX;
   /** Class-init constant read by its collectors (PracticeSelectLoadContinuation). */
   public static final int COMPANION = 0;
   /**
    * Lazies 0 to 3 come from PracticeSelectProvider by index; firstLazy holds the Boolean read
    * through getFirstScene.
    */
   public final Lazy firstLazy;
   public final Lazy secondLazy;
   public final Lazy thirdLazy;
   public final ViewModelLazy viewModel$delegate;
   public final Lazy fourthLazy;
   
   static {
      DEFAULT_INDEX = 0;
   }
   
   public PracticeSelectActivity() {
      super(PracticeSelectActivityBindingInflater.INSTANCE);
      this.firstLazy = new Lazy(new PracticeSelectProvider(this, 0));
      this.secondLazy = new Lazy(new PracticeSelectProvider(this, 1));
      this.thirdLazy = new Lazy(new PracticeSelectProvider(this, 2));
      ActivityStoreProvider factoryProvider = new ActivityStoreProvider(this, 4);
      // The view model is created on the first getViewModel call, using ActivityStoreProvider 5 as
      // the store, ActivityStoreProvider 4 as the factory, and ActivityExtrasSupplier for creation
      // extras.
      this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PracticeSelectViewModel.class), new ActivityStoreProvider(this, 5), factoryProvider, new ActivityExtrasSupplier(this, 15));
      this.fourthLazy = new Lazy(new PracticeSelectProvider(this, 3));
   }
   
   public static final boolean getFirstScene(PracticeSelectActivity activity) {
      // Unboxes firstLazy's value, so that value must be a non-null Boolean.
      return (Boolean) activity.firstLazy.getValue();
   }
   
   @Override
   public final void onViewReady(View view, Bundle savedInstanceState) {
      super.onViewReady(view, savedInstanceState);
      // The book extra may be null and is passed on unchanged, while a missing scene becomes "".
      String book = this.getIntent().getStringExtra("PARAMS_BOOK");
      Intent intent = this.getIntent();
      String scene;
      if (intent == null || (scene = intent.getStringExtra("PARAMS_SCENE")) == null) {
         scene = "";
      }
      
      this.getViewModel().loadBooks(scene, book);
      ((PracticeSelectActivityBinding) this.getBinding()).root.setPadding(0, b_2.y(this), 0, 0);
      this.getOnBackPressedDispatcher().addCallback(this, new G_2(this, 7));
      Intrinsics.launch(i_2.u(this), null, null, new PracticeSelectFlowCollector(this, null), 3);
      Intrinsics.launch(i_2.u(this), null, null, new PracticeSelectQuestionCollector(this, null), 3);
      Intrinsics.launch(i_2.u(this), null, null, new PracticeSelectTaskCollector(this, null), 3);
      Intrinsics.launch(i_2.u(this), null, null, new PracticeSelectSceneCollector(this, null), 3);
      // Runs last, after the collectors are launched. An empty scene is ignored by pushScene, so
      // the history then stays empty.
      this.getViewModel().pushScene(scene);
   }
   
   @Override
   public final boolean hasTopBar() {
      return false;
   }
   
   public final PracticeSelectViewModel getViewModel() {
      return (PracticeSelectViewModel) this.viewModel$delegate.getValue();
   }
   
   @Override
   public final void finish() {
      super.finish();
      // Exit uses the slide-out-to-bottom animation, and no enter animation is set for the screen
      // below.
      this.overridePendingTransition(0, R$anim.out_to_bottom);
   }
   
   @Override
   public final boolean useCustomStatusBar() {
      return true;
   }
}
