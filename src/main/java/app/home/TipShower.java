/*
 * Coroutine body called with an integer count that shows MainActivity's tip bar the first time the
 * count is positive. create stores the count in a fresh instance, and invoke runs it at once. The
 * activity's tipShown flag makes the tip one-shot, so later counts, including zero, neither hide
 * nor show it again.
 */
package app.home;

import android.view.View;

import ai.practice.view.AppActivityMainBinding;

import com.selnetix.xiaoyu.main.MainActivity;

import app.callback.BinaryOperation;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import coroutines.ContinuationImpl2;
import support.KotlinHelpers;

public final class TipShower extends ContinuationImpl2 implements BinaryOperation {

    public int pendingCount;

    public final MainActivity activity;

    public TipShower(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TipShower tipShower = new TipShower(this.activity, continuation);
        tipShower.pendingCount = ((Number) obj).intValue();
        return tipShower;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TipShower) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.pendingCount > 0) {
            MainActivity mainActivity = this.activity;
            // tipShown is set before the views change and is never cleared here, so the tip
            // appears at most once per activity.
            if (!mainActivity.tipShown) {
                mainActivity.tipShown = true;
                View view = ((AppActivityMainBinding) mainActivity.getBinding()).layoutTip;
                KotlinHelpers.checkNotNullExpressionValue(view, "layoutTip");
                // 0 is View.VISIBLE.
                view.setVisibility(0);
                ((AppActivityMainBinding) mainActivity.getBinding()).tvTip.setText("任务待完成");
            }
        }
        return Unit.INSTANCE;
    }
}
