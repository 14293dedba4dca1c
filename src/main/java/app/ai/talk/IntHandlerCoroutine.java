/*
 * Passes each incoming integer to the listener manager's updateSpeakingState. combine() converts
 * the argument with Number.intValue(), builds a fresh instance holding it through create(), and
 * runs invokeSuspend() straight away, returning the unit value.
 */
package app.ai.talk;

import app.callback.BinaryOperation;
import async.Resumable;
import com.selnetix.xiaoyu.ai.manager.VelroBexListenerManager;
import coroutines.ContinuationImpl2;
import lang.UnitValue;

public final class IntHandlerCoroutine extends ContinuationImpl2 implements BinaryOperation {
    /**
     * Set only by create(), so each call works on its own instance.
     */
    public int value;
    public final VelroBexListenerManager manager;

    public IntHandlerCoroutine(VelroBexListenerManager velroBexListenerManager, Resumable continuation) {
        super(2, continuation);
        this.manager = velroBexListenerManager;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        IntHandlerCoroutine intHandlerCoroutine = new IntHandlerCoroutine(this.manager, continuation);
        intHandlerCoroutine.value = ((Number) obj).intValue();
        return intHandlerCoroutine;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Any Number is accepted and truncated toward zero, so 2.9 becomes 2. A null argument
        // throws NullPointerException.
        int intValue = ((Number) obj).intValue();
        IntHandlerCoroutine intHandlerCoroutine = (IntHandlerCoroutine) create(Integer.valueOf(intValue), (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        intHandlerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.value;
        this.manager.updateSpeakingState(i);
        return UnitValue.INSTANCE;
    }
}
