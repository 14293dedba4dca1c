/*
 * Supplies values for the free-chat practice manager, chosen by type. Type 0 builds a home
 * function click handler for the provider's activity. Any other type returns a new list that joins
 * the home function items returned for 4 and for 5.
 */
package app.ai.async;

import app.callback.ValueSupplier;
import lazy.LazyValue;
import app.practice.HomeFunctionClickHandler;

import com.selnetix.xiaoyu.ai.AiFreeChatPracticeManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PracticeViewFactory implements ValueSupplier {
   public final int type;
   public final AiFreeChatPracticeManager manager;

   public PracticeViewFactory(AiFreeChatPracticeManager manager, int type) {
      this.type = type;
      this.manager = manager;
   }

   @Override
   public final Object get() {
      AiFreeChatPracticeManager manager = this.manager;
      switch(this.type) {
      case 0:
         return new HomeFunctionClickHandler(manager.getProvider().activity, manager.getProvider().activity);
      default: {
         // A new list is built on each call. It holds the items for 4 followed by those for 5, and
         // stays empty when both lookups return null.
         ArrayList list = new ArrayList<>();
         LazyValue chatHelper = manager.chatHelper;
         // Touching the lazy value initialises the helper before the static lookup.
         ((HomeFunctionClickHandler)chatHelper.getValue()).getClass();
         List items = HomeFunctionClickHandler.getHomeFunctionItems(4);
         if (items != null) {
            list.addAll((Collection)items);
         }

         ((HomeFunctionClickHandler)chatHelper.getValue()).getClass();
         List moreItems = HomeFunctionClickHandler.getHomeFunctionItems(5);
         if (moreItems != null) {
            list.addAll((Collection)moreItems);
         }

         return list;
      }
      }
   }
}
