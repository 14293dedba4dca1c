/*
 * Coroutine body used as a flow collector: each emitted value goes into a fresh instance and, when
 * it is an Integer, becomes the duration of the manager's progress animator.
 */
package app.ai.async;

import app.callback.BinaryOperation;
import async.Resumable;
import com.selnetix.xiaoyu.ai.AiPreviewManager;
import coroutines.ContinuationImpl2;
import lang.UnitValue;

/**
 * Collector of the preview model's countdown flow: each emitted value is the preview time in
 * seconds (the start response's seconds_limit, at least 120), which the progress ring's animator
 * runs through; updateStatus starts, pauses and cancels it.
 */
public final class PreviewFlowObserver extends ContinuationImpl2 implements BinaryOperation {
    public Object value;
    public final AiPreviewManager manager;

    public PreviewFlowObserver(AiPreviewManager manager, Resumable continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        PreviewFlowObserver observer = new PreviewFlowObserver(this.manager, continuation);
        observer.value = obj;
        return observer;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // combine builds a new observer for the value and runs it at once; invokeSuspend never
        // suspends, so Unit is returned directly.
        PreviewFlowObserver observer = (PreviewFlowObserver) create(obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Values that are not an Integer, null included, leave the duration as it was; for example
        // 120 becomes 120000 ms.
        if (this.value instanceof Integer) {
            this.manager.getProgressAnimator().setDuration(((Integer) this.value) * 1000L);
        }
        return UnitValue.INSTANCE;
    }
}
