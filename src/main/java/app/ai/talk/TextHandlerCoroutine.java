/*
 * Hands each incoming string to the listener manager's handleMessage, the same way
 * StringHandlerCoroutine feeds onTextChanged. combine() casts the argument to String, create()
 * keeps it in a fresh instance, and invokeSuspend() runs at once.
 */
package app.ai.talk;

import app.callback.BinaryOperation;
import async.Resumable;
import com.selnetix.xiaoyu.ai.manager.VelroBexListenerManager;
import coroutines.ContinuationImpl2;
import lang.UnitValue;

public final class TextHandlerCoroutine extends ContinuationImpl2 implements BinaryOperation {
    /**
     * Stored as Object by create() and cast back to String when the handler runs.
     */
    public Object value;
    public final VelroBexListenerManager manager;

    public TextHandlerCoroutine(VelroBexListenerManager velroBexListenerManager, Resumable continuation) {
        super(2, continuation);
        this.manager = velroBexListenerManager;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        TextHandlerCoroutine textHandlerCoroutine = new TextHandlerCoroutine(this.manager, continuation);
        textHandlerCoroutine.value = obj;
        return textHandlerCoroutine;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // A non-String argument fails this cast; null passes through to handleMessage.
        TextHandlerCoroutine textHandlerCoroutine = (TextHandlerCoroutine) create((String) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        textHandlerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = (String) this.value;
        this.manager.handleMessage(str);
        return UnitValue.INSTANCE;
    }
}
