/*
 * A coroutine body that handles each scene name sent to it. create makes a copy that holds the
 * value, invoke runs that copy at once, and invokeSuspend passes the name to select on the pager
 * adapter held in the fragment's lazy holder. The body never suspends, so each value is handled in
 * full before invoke returns Unit.
 */
package app.capture;

import fragments.FragmentPagerAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Shows the child screen of each scene name the practice-select view model publishes in the
 * select fragment's pages.
 */
public final class PracticeSelectSceneCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PracticeSelectFragment fragment;
    public Object value;

    public PracticeSelectSceneCollector(PracticeSelectFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance for each value keeps every value apart from the earlier ones.
        PracticeSelectSceneCollector collector = new PracticeSelectSceneCollector(this.fragment, continuation);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PracticeSelectSceneCollector collector = (PracticeSelectSceneCollector) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure result. A value that is not a String fails the
        // cast below with ClassCastException.
        ResultKt.throwOnFailure(obj);
        ((FragmentPagerAdapter) this.fragment.getLazyValue().getValue()).select((String) this.value);
        return Unit.INSTANCE;
    }
}
