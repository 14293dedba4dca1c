/*
 * Dismisses the revise dialog when a ReviseSuccessEvent is delivered. combine stores each incoming
 * value in a fresh instance through create and runs its body immediately. Any other value, null
 * included, leaves the dialog open.
 */
package com.selnetix.xiaoyu.dictation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl2;
import app.callback.BinaryOperation;
import results.ResultUtils;

public final class ReviseDismissContinuation extends ContinuationImpl2 implements BinaryOperation {
    public final DictationReviseDialogFragment fragment;
    public Object result;

    public ReviseDismissContinuation(DictationReviseDialogFragment dictationReviseDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dictationReviseDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReviseDismissContinuation reviseDismissContinuation = new ReviseDismissContinuation(this.fragment, continuation);
        // Any object is accepted here; the type test happens only later, in invokeSuspend.
        reviseDismissContinuation.result = obj;
        return reviseDismissContinuation;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        ReviseDismissContinuation reviseDismissContinuation = (ReviseDismissContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reviseDismissContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        if (this.result instanceof ReviseSuccessEvent) {
            // The allowing-state-loss variant still dismisses after the host has saved its state,
            // where a plain dismiss would throw IllegalStateException.
            this.fragment.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
