/*
 * Throttles list refreshes for the build-model screen. Each refresh event becomes a one-shot copy
 * of this suspend lambda. The copy compares the clock with a timestamp kept on the activity and,
 * when allowed, tells the adapter about a full or ranged change. That activity field is the state
 * shared between events, so back-to-back events are limited together rather than each on its own.
 */
package app.composition.ui;

import com.selnetix.xiaoyu.composition.Composition2BuildModelEssayActivity;

import app.composition.ModelConditionAdapter;
import app.composition.ItemRefreshEvent;

public final class BuildModelListUpdateCoroutine extends w5.h_2 implements B5.p_2 {
   /**
    * Set only by create, on the copy that runs; an instance built by the constructor alone leaves
    * it null.
    */
   public Object event;
   public final Composition2BuildModelEssayActivity activity;
   public final ModelConditionAdapter viewModel;

   public BuildModelListUpdateCoroutine(Composition2BuildModelEssayActivity activity, ModelConditionAdapter viewModel, u5.f_2 completion) {
      super(2, completion);
      this.activity = activity;
      this.viewModel = viewModel;
   }

   @Override
   public final u5.f_2 create(Object event, u5.f_2 completion) {
      BuildModelListUpdateCoroutine coroutine = new BuildModelListUpdateCoroutine(this.activity, this.viewModel, completion);
      coroutine.event = event;
      return coroutine;
   }

   @Override
   public Object d(Object value, Object completion) {
      // d builds a fresh copy through create and runs its body at once, so the event is read from
      // that copy, never from this object.
      BuildModelListUpdateCoroutine coroutine = (BuildModelListUpdateCoroutine)this.create((ItemRefreshEvent)value, (u5.f_2)completion);
      r5.l_2 unit = r5.l_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   // Refreshes the list at most every 80 ms unless the event is forced; a negative index refreshes everything.
   @Override
   public final Object invokeSuspend(Object result) {
      r1.j_2.F(result);
      ItemRefreshEvent refresh = (ItemRefreshEvent)this.event;
      Composition2BuildModelEssayActivity activity = this.activity;
      // The test is strictly greater than 80. With lastRefreshTime 1000, an event at 1080 is
      // dropped and one at 1081 passes, unless force is set.
      if (refresh.force || System.currentTimeMillis() - activity.lastRefreshTime > 80L) {
         int size = refresh.size;
         // An empty range notifies nothing and leaves the timestamp untouched, so the next event
         // is still measured from the last real refresh.
         if (size > 0) {
            activity.lastRefreshTime = System.currentTimeMillis();
            // ModelConditionAdapter is used here as a RecyclerView adapter.
            androidx.recyclerview.widget.k0_2 listAdapter = this.viewModel;
            int index = refresh.index;
            if (index < 0) {
               listAdapter.notifyDataSetChanged();
            } else {
               listAdapter.notifyItemRangeChanged(index, size);
            }
         }
      }

      return r5.l_2.a;
   }
}
