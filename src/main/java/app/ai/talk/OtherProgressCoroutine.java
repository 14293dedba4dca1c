/*
 * Forwards each progress value to the progress view in the control binding. combine() converts the
 * argument to float, create() stores it in a fresh instance, and invokeSuspend() runs immediately
 * and returns the unit value.
 */
package app.ai.talk;

import ai.practice.view.VelroBexBinding;
import app.callback.BinaryOperation;
import async.Resumable;
import com.selnetix.xiaoyu.ai.manager.VelroBexListenerManager;
import coroutines.ContinuationImpl2;
import lang.UnitValue;

public final class OtherProgressCoroutine extends ContinuationImpl2 implements BinaryOperation {
    public float progress;
    public final VelroBexListenerManager manager;

    public OtherProgressCoroutine(VelroBexListenerManager velroBexListenerManager, Resumable continuation) {
        super(2, continuation);
        this.manager = velroBexListenerManager;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        OtherProgressCoroutine otherProgressCoroutine = new OtherProgressCoroutine(this.manager, continuation);
        otherProgressCoroutine.progress = ((Number) obj).floatValue();
        return otherProgressCoroutine;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Any Number works: Integer 1 becomes 1.0f and Double 0.25 becomes 0.25f. Null throws
        // NullPointerException.
        float floatValue = ((Number) obj).floatValue();
        OtherProgressCoroutine otherProgressCoroutine = (OtherProgressCoroutine) create(Float.valueOf(floatValue), (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        otherProgressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unlike ProgressCoroutine, this updates the control binding's progress view, not the
        // avatar binding's.
        float progress = this.progress;
        ((VelroBexBinding) this.manager.getBinding().controlBinding).progressView.setProgress(progress);
        return UnitValue.INSTANCE;
    }
}
