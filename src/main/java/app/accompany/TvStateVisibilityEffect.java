/*
 * Coroutine step that takes a boolean and shows or hides the primary text view of the manage
 * object's mask binding. combine() creates a new instance carrying the unboxed flag and
 * immediately runs its body with Unit. The visibility therefore changes synchronously, within the
 * combine() call.
 */
package app.accompany;

import android.view.View;

import app.callback.BinaryOperation;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.selnetix.xiaoyu.accompany.AiHomeworkAccompanyPracticeManage;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl2;

import kotlin.ResultKt;

public final class TvStateVisibilityEffect extends ContinuationImpl2 implements BinaryOperation {
    /**
     * Copied from the Boolean argument in create(); a null argument fails there, when it is
     * unboxed.
     */
    public boolean visible;
    public final AiHomeworkAccompanyPracticeManage manage;

    public TvStateVisibilityEffect(AiHomeworkAccompanyPracticeManage aiHomeworkAccompanyPracticeManage, Continuation continuation) {
        super(2, continuation);
        this.manage = aiHomeworkAccompanyPracticeManage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TvStateVisibilityEffect effect = new TvStateVisibilityEffect(this.manage, continuation);
        effect.visible = ((Boolean) obj).booleanValue();
        return effect;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        TvStateVisibilityEffect effect = (TvStateVisibilityEffect) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before the view's visibility is touched.
        ResultKt.throwOnFailure(obj);
        boolean isVisible = this.visible;
        View tvState = this.manage.getMaskBinding().primaryText;
        Intrinsics.checkNotNullExpressionValue(tvState, "tvState");
        // 0 is View.VISIBLE and 8 is View.GONE, so hiding also removes the view's space from the
        // layout.
        tvState.setVisibility(isVisible ? 0 : 8);
        return Unit.INSTANCE;
    }
}
