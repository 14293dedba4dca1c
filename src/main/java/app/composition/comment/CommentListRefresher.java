/*
 * Coroutine step that reacts to each ItemRefreshEvent by telling the fragment's adapter what
 * changed. It throttles these updates through the fragment's shared lastRefreshTime field. combine
 * receives the event and a continuation, creates a fresh instance that holds the event, and runs
 * invokeSuspend straight away.
 */
package app.composition.comment;

import app.callback.BinaryOperation;
import app.composition.ItemRefreshEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl2;

public final class CommentListRefresher extends ContinuationImpl2 implements BinaryOperation {
    /**
     * The ItemRefreshEvent that create stores for invokeSuspend to read.
     */
    public Object value;
    public final CompositionCommentFragment this$0;

    public CommentListRefresher(CompositionCommentFragment compositionCommentFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = compositionCommentFragment;
    }

    @Override // suspend.ContinuationImpl2
    public final Continuation create(Object obj, Continuation continuation) {
        CommentListRefresher commentListRefresher = new CommentListRefresher(this.this$0, continuation);
        commentListRefresher.value = obj;
        return commentListRefresher;
    }

    @Override // app.callback.BinaryOperation
    public final Object combine(Object obj, Object obj2) {
        CommentListRefresher commentListRefresher = (CommentListRefresher) create((ItemRefreshEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously, ignores any suspension result and always reports Unit.
        commentListRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override // suspend.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ItemRefreshEvent itemRefreshEvent = (ItemRefreshEvent) this.value;
        // refresh at most every 80 ms unless forced
        if (itemRefreshEvent.force || System.currentTimeMillis() - this.this$0.lastRefreshTime > 80) {
            this.this$0.lastRefreshTime = System.currentTimeMillis();
            int i = itemRefreshEvent.index;
            // A negative index redraws every item. Otherwise index and size give the changed
            // range: index 3 with size 2 redraws items 3 and 4.
            if (i < 0) {
                this.this$0.getAdapter().notifyDataSetChanged();
            } else {
                this.this$0.getAdapter().notifyItemRangeChanged(i, itemRefreshEvent.size);
            }
        }
        return Unit.INSTANCE;
    }
}
