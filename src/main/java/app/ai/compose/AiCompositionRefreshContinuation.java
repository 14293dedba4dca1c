/*
 * Runs as a two-argument suspend block that receives a Boolean and, when it is true, asks
 * compositionManager to show its continue button. invoke goes through create, which copies the
 * Boolean into shouldRefresh on a fresh instance, then runs invokeSuspend on that new instance
 * right away, so the instance invoke is called on is never changed.
 */
package app.ai.compose;

import com.selnetix.xiaoyu.ai.composition.AiCompositionManager;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class AiCompositionRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean shouldRefresh;
    public final AiCompositionManager compositionManager;

    public AiCompositionRefreshContinuation(AiCompositionManager compositionManager, Continuation continuation) {
        super(2, continuation);
        this.compositionManager = compositionManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final AiCompositionRefreshContinuation refresh = new AiCompositionRefreshContinuation(compositionManager, continuation);
        // A non-Boolean argument throws ClassCastException here, and null throws
        // NullPointerException on unboxing.
        refresh.shouldRefresh = ((Boolean) obj).booleanValue();
        return refresh;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        final boolean refresh = ((Boolean) obj).booleanValue();
        final AiCompositionRefreshContinuation created = (AiCompositionRefreshContinuation) create(Boolean.valueOf(refresh), (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        if (shouldRefresh) {
            compositionManager.showContinueButton();
        }
        return Unit.INSTANCE;
    }
}
