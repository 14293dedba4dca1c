/*
 * Resets the shared ThrottledRunner when one event arrives that is the "ACCOUNT_CHANGED" string or
 * an AiPracticeResultRsp, and ignores any other event. combine builds a fresh instance through
 * create, which stores the event in it, then runs invokeSuspend on that copy at once with Unit.
 * Each event gets its own copy, but every copy shares the same refresher.
 */
package app.fragments;

import app.callback.BinaryOperation;
import app.common.ThrottledRunner;

import com.selnetix.xiaoyu.data.AiPracticeResultRsp;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import coroutines.ContinuationImpl2;

public final class AccountChangedContinuation extends ContinuationImpl2 implements BinaryOperation {
    /**
     * Set only by create on the new copy. The instance built directly by the constructor keeps
     * null, and null matches neither case in invokeSuspend.
     */
    public Object event;
    public final ThrottledRunner refresher;

    public AccountChangedContinuation(ThrottledRunner throttledRunner, Continuation continuation) {
        super(2, continuation);
        this.refresher = throttledRunner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AccountChangedContinuation accountChangedContinuation = new AccountChangedContinuation(this.refresher, continuation);
        accountChangedContinuation.event = obj;
        return accountChangedContinuation;
    }

    @Override // app.callback.BinaryOperation
    public final Object combine(Object obj, Object obj2) {
        AccountChangedContinuation accountChangedContinuation = (AccountChangedContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        accountChangedContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.event;
        if (Intrinsics.areEqual(obj2, "ACCOUNT_CHANGED") || (obj2 instanceof AiPracticeResultRsp)) {
            // Resetting the runner lets its task run again. A practice result and an account
            // switch both count as reasons to refresh.
            this.refresher.reset();
        }
        return Unit.INSTANCE;
    }
}
