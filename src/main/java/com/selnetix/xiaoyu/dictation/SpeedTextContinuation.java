/*
 * Sets the label of the speed button on the dictation confirm screen for each speed code
 * delivered. combine boxes the int, creates a fresh instance holding it and runs the body
 * immediately, so the label is set before combine returns.
 */
package com.selnetix.xiaoyu.dictation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl2;
import databinding.AppActivityChineseDictationConfirmBinding;
import app.callback.BinaryOperation;
import results.ResultUtils;

public final class SpeedTextContinuation extends ContinuationImpl2 implements BinaryOperation {
    public final BaseDictationConfirmActivity activity;
    public int speed;

    public SpeedTextContinuation(BaseDictationConfirmActivity baseDictationConfirmActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = baseDictationConfirmActivity;
    }

    @Override
    public final Continuation create(Object obj2, Continuation continuation) {
        SpeedTextContinuation speedTextContinuation = new SpeedTextContinuation(this.activity, continuation);
        // Any Number is accepted and truncated by intValue, while null or any other type throws
        // here.
        speedTextContinuation.speed = ((Number) obj2).intValue();
        return speedTextContinuation;
    }

    @Override
    public final Object combine(Object obj2, Object obj3) {
        int intValue = ((Number) obj2).intValue();
        Continuation continuation = (Continuation) obj3;
        SpeedTextContinuation speedTextContinuation = (SpeedTextContinuation) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        speedTextContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        ResultUtils.throwOnFailure(obj2);
        int speed = this.speed;
        // Uses the same thresholds as the speed dialog: 2 is medium, above 2 is fast and below 2
        // is slow. For example, 3 gives the fast label and 0 gives the slow one.
        String str = speed > 2 ? "快速" : speed < 2 ? "慢速" : "中速";
        int flags = BaseDictationConfirmActivity.CLASS_FLAGS;
        ((AppActivityChineseDictationConfirmBinding) this.activity.getBinding()).btnSpeed.setText(str);
        return Unit.INSTANCE;
    }
}
