/*
 * Runs as a coroutine body that makes one selection on the practice select activity's pager
 * adapter. The string passed to create is stored in value and then handed to the adapter's select.
 * The body has no suspension point, so each invoke creates a fresh instance and runs it to
 * completion.
 */
package app.practice.result;

import com.selnetix.xiaoyu.practice.PracticeSelectActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import fragments.FragmentPagerAdapter;

public final class PracticeSelectSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PracticeSelectActivity activity;
    public Object value;

    public PracticeSelectSearchCoroutine(PracticeSelectActivity practiceSelectActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = practiceSelectActivity;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        PracticeSelectSearchCoroutine practiceSelectSearchCoroutine = new PracticeSelectSearchCoroutine(this.activity, continuation);
        practiceSelectSearchCoroutine.value = obj;
        return practiceSelectSearchCoroutine;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to String, so the caller must pass a String or null.
        PracticeSelectSearchCoroutine practiceSelectSearchCoroutine = (PracticeSelectSearchCoroutine) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        practiceSelectSearchCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((FragmentPagerAdapter) this.activity.fourthLazy.getValue()).select((String) this.value);
        return Unit.INSTANCE;
    }
}
