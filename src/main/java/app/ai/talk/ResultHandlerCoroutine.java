/*
 * Passes each ButtonState it receives to the listener manager's applyStateUpdate. combine() casts
 * the argument to ButtonState, create() stores it in a fresh instance, and invokeSuspend() runs at
 * once and returns the unit value.
 */
package app.ai.talk;

import app.callback.BinaryOperation;
import async.Resumable;
import com.selnetix.xiaoyu.ai.manager.VelroBexListenerManager;
import coroutines.ContinuationImpl2;
import app.velrobex.model.ButtonState;
import lang.UnitValue;

public final class ResultHandlerCoroutine extends ContinuationImpl2 implements BinaryOperation {
    /**
     * Held as Object because create() accepts any value; it is cast back to ButtonState in
     * invokeSuspend.
     */
    public Object value;
    public final VelroBexListenerManager manager;

    public ResultHandlerCoroutine(VelroBexListenerManager velroBexListenerManager, Resumable continuation) {
        super(2, continuation);
        this.manager = velroBexListenerManager;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        ResultHandlerCoroutine resultHandlerCoroutine = new ResultHandlerCoroutine(this.manager, continuation);
        resultHandlerCoroutine.value = obj;
        return resultHandlerCoroutine;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // The cast rejects other types with ClassCastException but lets null through to
        // applyStateUpdate.
        ResultHandlerCoroutine resultHandlerCoroutine = (ResultHandlerCoroutine) create((ButtonState) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        resultHandlerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ButtonState buttonState = (ButtonState) this.value;
        this.manager.applyStateUpdate(buttonState);
        return UnitValue.INSTANCE;
    }
}
