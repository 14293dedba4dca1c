/*
 * Runs as a two-argument suspend function that takes a Boolean and a continuation. It dismisses
 * the owning PracticeTipDialog when that Boolean is false. combine creates a fresh instance
 * holding the value as keepOpen and runs its body once, returning Unit.
 */
package app.practice.dialog;

import app.callback.BinaryOperation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import coroutines.ContinuationImpl2;

public final class TipDismissAction extends ContinuationImpl2 implements BinaryOperation {
    public boolean keepOpen;
    public final PracticeTipDialog owner;

    @Override
    public final Object combine(Object p1, Object p2) {
        TipDismissAction action = (TipDismissAction) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resumed result is a failure, before the dialog is touched.
        ResultKt.throwOnFailure($result);
        if (!keepOpen) {
            owner.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }

    public TipDismissAction(PracticeTipDialog owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TipDismissAction action = new TipDismissAction(owner, completion);
        // The value must be a Boolean. Another type throws ClassCastException, and null throws
        // NullPointerException.
        action.keepOpen = ((Boolean) value).booleanValue();
        return action;
    }
}
