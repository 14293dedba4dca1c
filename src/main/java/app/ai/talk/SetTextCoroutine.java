/*
 * Shows each incoming string in the control binding's messageText view. combine() casts the
 * argument to String, create() keeps it in a fresh instance, and invokeSuspend() runs at once,
 * returning the unit value.
 */
package app.ai.talk;

import ai.practice.view.VelroBexBinding;
import app.callback.BinaryOperation;
import async.Resumable;
import com.selnetix.xiaoyu.ai.manager.VelroBexListenerManager;
import coroutines.ContinuationImpl2;
import lang.UnitValue;

public final class SetTextCoroutine extends ContinuationImpl2 implements BinaryOperation {
    public Object value;
    public final VelroBexListenerManager manager;

    public SetTextCoroutine(VelroBexListenerManager velroBexListenerManager, Resumable continuation) {
        super(2, continuation);
        this.manager = velroBexListenerManager;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        SetTextCoroutine setTextCoroutine = new SetTextCoroutine(this.manager, continuation);
        setTextCoroutine.value = obj;
        return setTextCoroutine;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // A non-String argument fails the cast with ClassCastException; null passes and is handed
        // to setText.
        SetTextCoroutine setTextCoroutine = (SetTextCoroutine) create((String) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        setTextCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = (String) this.value;
        ((VelroBexBinding) this.manager.getBinding().controlBinding).messageText.setText(str);
        return UnitValue.INSTANCE;
    }
}
