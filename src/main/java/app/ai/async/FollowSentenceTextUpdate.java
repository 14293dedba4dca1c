/*
 * Suspend block that shows a text in the follow-sentence manager's middle hint view. Each combine
 * call makes a new instance holding the text in value and runs it straight away, so the update
 * happens synchronously.
 */
package app.ai.async;

import android.widget.TextView;

import com.selnetix.xiaoyu.ai.AiFollowSentenceManager;

import app.callback.BinaryOperation;
import app.core.EmptyResult;
import app.coroutine.ContinuationImpl2;
import app.result.ResultChecks;

import coroutine.context.SuspendContinuation;

public final class FollowSentenceTextUpdate extends ContinuationImpl2 implements BinaryOperation {
   /**
    * Holds the text for this run; only create sets it.
    */
   public Object value;
   public final AiFollowSentenceManager manager;

   public FollowSentenceTextUpdate(AiFollowSentenceManager manager, SuspendContinuation continuation) {
      super(2, continuation);
      this.manager = manager;
   }

   @Override
   public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
      FollowSentenceTextUpdate update = new FollowSentenceTextUpdate(this.manager, continuation);
      update.value = value;
      return update;
   }

   @Override
   public final Object combine(Object text, Object continuation) {
      FollowSentenceTextUpdate update = (FollowSentenceTextUpdate)this.create((String)text, (SuspendContinuation)continuation);
      EmptyResult result = EmptyResult.INSTANCE;
      update.invokeSuspend(result);
      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwOnFailure(result);
      String text = (String)this.value;
      AiFollowSentenceManager manager = this.manager;
      ((TextView)manager.middleHintView.getValue()).setText(text);
      // The hint is shown only for non-empty text: null or "" sets an empty text and hides the
      // hint, while "abc" sets the text and shows it.
      manager.setHintVisible(text != null && text.length() > 0);
      return EmptyResult.INSTANCE;
   }
}
