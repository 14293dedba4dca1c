/*
 * Suspend block that acts on a click type string from the guess-and-draw practice screen. combine
 * stores the string in a new instance and runs it at once. The body matches three known click
 * types and ignores any other, returning EmptyResult in every case.
 */
package app.ai.async;

import com.selnetix.xiaoyu.ai.AiGuessDrawSomethingPracticeManager;
import com.selnetix.xiaoyu.ai.AiGuessDrawSomethingPracticeViewModel;

import app.callback.BinaryOperation;
import app.core.EmptyResult;
import app.coroutine.ContinuationImpl2;
import app.result.ResultChecks;

import coroutine.context.SuspendContinuation;

public final class GuessDrawClickHandler extends ContinuationImpl2 implements BinaryOperation {
   /**
    * The click type for this run, set by create. A null value makes the hashCode call throw a
    * NullPointerException.
    */
   public Object value;
   public final AiGuessDrawSomethingPracticeManager manager;

   public GuessDrawClickHandler(AiGuessDrawSomethingPracticeManager manager, SuspendContinuation continuation) {
      super(2, continuation);
      this.manager = manager;
   }

   @Override
   public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
      GuessDrawClickHandler handler = new GuessDrawClickHandler(this.manager, continuation);
      handler.value = value;
      return handler;
   }

   @Override
   public final Object combine(Object clickType, Object continuation) {
      GuessDrawClickHandler handler = (GuessDrawClickHandler)this.create((String)clickType, (SuspendContinuation)continuation);
      EmptyResult result = EmptyResult.INSTANCE;
      handler.invokeSuspend(result);
      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwOnFailure(result);
      String clickType = (String)this.value;
      AiGuessDrawSomethingPracticeManager manager = this.manager;
      // The hash only narrows the choice. Each case still checks the exact string, so an unknown
      // string whose hash collides with a known one does nothing.
      switch(clickType.hashCode()) {
      case -1053812738:
         if (clickType.equals("CLICK_TYPE_CHANGE")) {
            AiGuessDrawSomethingPracticeViewModel model = (AiGuessDrawSomethingPracticeViewModel)manager.getPracticeViewModel();
            model.sendMessage("换一题", 6, null);
            model.dispatchEvent(21);
            ((AiGuessDrawSomethingPracticeViewModel)manager.getPracticeViewModel()).isUploading.update(Boolean.FALSE);
         }
         break;
      case 533519816:
         if (clickType.equals("CLICK_TYPE_QUITE")) {
            // Quitting first marks the practice inactive and clears the uploading flag, and only
            // then finishes the manager.
            manager.getViewModel().setPracticeActive(false);
            ((AiGuessDrawSomethingPracticeViewModel)manager.getPracticeViewModel()).isUploading.update(Boolean.FALSE);
            manager.finish();
         }
         break;
      case 1505184920:
         if (clickType.equals("CLICK_TYPE_CAPTURE")) {
            manager.showCaptureTip("对准图片内容\n识别更准确", null);
         }
      }

      return EmptyResult.INSTANCE;
   }
}
