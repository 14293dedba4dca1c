/*
 * Forwards each progress value to the progress view in the avatar binding, matching
 * OtherProgressCoroutine, which updates the control binding. combine() converts any Number to
 * float, builds a fresh instance holding it through create(), and runs invokeSuspend() at once,
 * returning the unit value.
 */
package app.ai.talk;

import ai.practice.view.VelroBexMainBinding;
import app.callback.BinaryOperation;
import async.Resumable;
import com.selnetix.xiaoyu.ai.manager.VelroBexListenerManager;
import coroutines.ContinuationImpl2;
import lang.UnitValue;

public final class ProgressCoroutine extends ContinuationImpl2 implements BinaryOperation {
    /**
     * Written only by create() before invokeSuspend reads it.
     */
    public float progress;
    public final VelroBexListenerManager manager;

    public ProgressCoroutine(VelroBexListenerManager velroBexListenerManager, Resumable continuation) {
        super(2, continuation);
        this.manager = velroBexListenerManager;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        ProgressCoroutine progressCoroutine = new ProgressCoroutine(this.manager, continuation);
        progressCoroutine.progress = ((Number) obj).floatValue();
        return progressCoroutine;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // For example, Integer 50 becomes 50.0f. A null argument throws NullPointerException.
        float floatValue = ((Number) obj).floatValue();
        ProgressCoroutine progressCoroutine = (ProgressCoroutine) create(Float.valueOf(floatValue), (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        progressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float progress = this.progress;
        ((VelroBexMainBinding) this.manager.getBinding().avatarBinding).progressView.setProgress(progress);
        return UnitValue.INSTANCE;
    }
}
