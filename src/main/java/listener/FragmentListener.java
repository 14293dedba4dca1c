/*
 * Reloads the correction result when an app-wide event is an AiPracticeResultRsp: the fragment's
 * result view model loads its record again. combine is the entry point. It builds a fresh copy
 * through create that holds the event, then runs invokeSuspend on that copy at once with Unit, so
 * nothing suspends and Unit is always returned.
 */
package listener;

import app.callback.BinaryOperation;
import app.composition.correct.CompositionCorrectResultFragment;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultViewModel;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import coroutines.ContinuationImpl2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * App-wide event listener of the correction result fragment (kind 3): a finished practice (a part
 * the child discussed) changes the record, so the stored result is loaded again.
 */
public final class FragmentListener extends ContinuationImpl2 implements BinaryOperation {
    /**
     * Null on an instance built by the public two-argument constructor; only the copy made by
     * create holds an event.
     */
    public Object event;
    public final CompositionCorrectResultFragment fragment;
    public final int kind;

    public FragmentListener(CompositionCorrectResultFragment fragment, int kind) {
        this(fragment, kind, null);
    }

    public FragmentListener(CompositionCorrectResultFragment fragment, int kind, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FragmentListener listener = new FragmentListener(this.fragment, this.kind, continuation);
        listener.event = obj;
        return listener;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Works on a copy bound to the continuation obj2, so the event field of this instance is
        // never changed.
        FragmentListener listener = (FragmentListener) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listener.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure result; combine always passes Unit, so this
        // passes.
        ResultKt.throwOnFailure(obj);
        if (this.event instanceof AiPracticeResultRsp) {
            CompositionCorrectResultViewModel viewModel = fragment.getResultViewModel();
            String recordId = viewModel.recordId;
            // With a null or empty record id there is no record to reload, so the event is
            // ignored.
            if (recordId != null && recordId.length() > 0) {
                viewModel.load(recordId);
            }
        }
        return Unit.INSTANCE;
    }
}
