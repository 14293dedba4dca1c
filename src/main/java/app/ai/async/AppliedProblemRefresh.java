/*
 * Suspend block that pushes the view model's collected items into its chat adapter. combine builds
 * a fresh copy bound to the given continuation and runs its body at once. The work therefore
 * completes synchronously, and EmptyResult is returned to the caller.
 */
package app.ai.async;

import com.selnetix.xiaoyu.ai.AiMathAppliedProblemViewModel;

import app.callback.BinaryOperation;
import app.concurrent.TaskScope;
import app.core.EmptyResult;
import app.coroutine.ContinuationImpl2;
import app.practice.chat.ChatMessageAdapter;
import app.result.ResultChecks;

import coroutine.context.SuspendContinuation;

public final class AppliedProblemRefresh extends ContinuationImpl2 implements BinaryOperation {
   public final AiMathAppliedProblemViewModel viewModel;

   public AppliedProblemRefresh(AiMathAppliedProblemViewModel viewModel, SuspendContinuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
      return new AppliedProblemRefresh(this.viewModel, continuation);
   }

   @Override
   public final Object combine(Object scope, Object continuation) {
      AppliedProblemRefresh refresh = (AppliedProblemRefresh)this.create((TaskScope)scope, (SuspendContinuation)continuation);
      EmptyResult result = EmptyResult.INSTANCE;
      refresh.invokeSuspend(result);
      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Any failure carried in result is thrown here, before the adapter is touched.
      ResultChecks.throwOnFailure(result);
      AiMathAppliedProblemViewModel viewModel = this.viewModel;
      ((ChatMessageAdapter)viewModel.cacheState.getValue()).submitItems(viewModel.collectedItems);
      return EmptyResult.INSTANCE;
   }
}
