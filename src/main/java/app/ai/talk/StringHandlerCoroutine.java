/*
 * Hands each incoming string to the listener manager's onTextChanged. combine() casts the argument
 * to String, create() places it in a fresh instance, and invokeSuspend() runs immediately and
 * returns the unit value.
 */
package app.ai.talk;

import app.callback.BinaryOperation;
import async.Resumable;
import com.selnetix.xiaoyu.ai.manager.VelroBexListenerManager;
import coroutines.ContinuationImpl2;
import lang.UnitValue;

public final class StringHandlerCoroutine extends ContinuationImpl2 implements BinaryOperation {
    public Object value;
    public final VelroBexListenerManager manager;

    public StringHandlerCoroutine(VelroBexListenerManager velroBexListenerManager, Resumable continuation) {
        super(2, continuation);
        this.manager = velroBexListenerManager;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        StringHandlerCoroutine stringHandlerCoroutine = new StringHandlerCoroutine(this.manager, continuation);
        stringHandlerCoroutine.value = obj;
        return stringHandlerCoroutine;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // A non-String argument throws ClassCastException here; null is passed on to
        // onTextChanged.
        StringHandlerCoroutine stringHandlerCoroutine = (StringHandlerCoroutine) create((String) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        stringHandlerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = (String) this.value;
        this.manager.onTextChanged(str);
        return UnitValue.INSTANCE;
    }
}
