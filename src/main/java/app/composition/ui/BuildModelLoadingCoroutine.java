/*
 * Applies a build-in-progress flag to the build-model screen. Each Boolean emission becomes a
 * one-shot copy of this suspend lambda. The copy swaps which of two views in the activity's
 * binding is shown and pushes the flag into the adapter. Because both views and the lock follow
 * the same flag, exactly one of the two views is visible at a time.
 */
package app.composition.ui;

import android.view.View;

import com.selnetix.xiaoyu.composition.Composition2BuildModelEssayActivity;

import app.composition.ModelConditionAdapter;

import ai.practice.view.DetailBinding;

public final class BuildModelLoadingCoroutine extends w5.h_2 implements B5.p_2 {
   /**
    * Unboxed from the emitted Boolean in create; a null emission fails there with a
    * NullPointerException.
    */
   public boolean isLoading;
   public final Composition2BuildModelEssayActivity activity;
   public final ModelConditionAdapter viewModel;

   public BuildModelLoadingCoroutine(Composition2BuildModelEssayActivity activity, ModelConditionAdapter viewModel, u5.f_2 completion) {
      super(2, completion);
      this.activity = activity;
      this.viewModel = viewModel;
   }

   @Override
   public final u5.f_2 create(Object value, u5.f_2 completion) {
      BuildModelLoadingCoroutine coroutine = new BuildModelLoadingCoroutine(this.activity, this.viewModel, completion);
      // Each create call yields a new instance, so concurrent emissions never share this flag.
      coroutine.isLoading = ((Boolean)value).booleanValue();
      return coroutine;
   }

   @Override
   public Object d(Object value, Object completion) {
      BuildModelLoadingCoroutine coroutine = (BuildModelLoadingCoroutine)this.create((Boolean)value, (u5.f_2)completion);
      r5.l_2 unit = r5.l_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   // While building, shows the progress text and hides the rebuild button, then locks the list and clears its selection.
   @Override
   public final Object invokeSuspend(Object result) {
      r1.j_2.F(result);
      boolean loading = this.isLoading;
      DetailBinding binding = (DetailBinding)this.activity.getBinding();
      View target = binding.actionText;
      w1.a_2.n(target, "tvBuilding");
      int visibility;
      // 0 is View.VISIBLE and 8 is View.GONE, so the hidden view also takes no layout space.
      if (loading) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      target.setVisibility(visibility);
      target = binding.statusText;
      w1.a_2.n(target, "btnRebuild");
      // Always the inverse of the first view's visibility.
      if (loading) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      target.setVisibility(visibility);
      ModelConditionAdapter model = this.viewModel;
      model.locked = loading;
      // Runs on both transitions, so any selection is cleared when a build starts and again when
      // it ends.
      model.setSelectedPosition(-1);
      return r5.l_2.a;
   }
}
