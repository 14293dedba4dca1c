/*
 * A coroutine body that runs once for each app-wide event. create makes a copy that holds the
 * event, combine runs that copy at once, and invokeSuspend reacts to it. On an AiPracticeResultRsp
 * it reloads the owner's composition analysis for the current record id; other events are ignored.
 */
package app.common;

import app.callback.BinaryOperation;
import com.selnetix.xiaoyu.composition.Composition2AnalyzeViewModel;
import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import coroutines.ContinuationImpl2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Collector of the app-wide events for a screen (kind picks the screen). Kind 2, the composition
 * analysis: a finished practice (a part the child discussed) changes the record, so the stored
 * analysis is loaded again.
 */
public final class PostEvent extends ContinuationImpl2 implements BinaryOperation {
    /**
     * Filled in by create for each copy.
     */
    public Object event;
    public final Object owner;
    public final int kind;

    public PostEvent(Object owner, int kind) {
        this(owner, kind, null);
    }

    public PostEvent(Object owner, int kind, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PostEvent collector = new PostEvent(this.owner, this.kind, continuation);
        collector.event = obj;
        return collector;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // The fresh copy keeps each event apart. The body never suspends, so the work is done
        // before combine returns Unit.
        PostEvent collector = (PostEvent) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure result.
        ResultKt.throwOnFailure(obj);
        switch (kind) {
            default:
                if (this.event instanceof AiPracticeResultRsp) {
                    // owner must be a Composition2AnalyzeActivity whenever this branch runs, or
                    // the cast throws ClassCastException.
                    Composition2AnalyzeViewModel viewModel = ((Composition2AnalyzeActivity) owner).getViewModel();
                    String recordId = viewModel.recordId;
                    // With a null or empty record id nothing is loaded; a record id such as "42"
                    // calls load("42").
                    if (recordId != null && recordId.length() > 0) {
                        viewModel.load(recordId);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
