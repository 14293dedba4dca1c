/*
 * Wraps each incoming value in a status event built with 18 and hands it to the listener manager's
 * onEvent. combine() does no cast, so any value, including null, is stored through create() in a
 * fresh instance, and invokeSuspend() then runs at once.
 */
package app.ai.talk;

import app.callback.BinaryOperation;
import async.Resumable;
import com.selnetix.xiaoyu.ai.manager.VelroBexListenerManager;
import coroutines.ContinuationImpl2;
import app.velrobex.model.VelroBexStatusEvent;
import lang.UnitValue;

public final class SendMessageCoroutine extends ContinuationImpl2 implements BinaryOperation {
    public Object value;
    public final VelroBexListenerManager manager;

    public SendMessageCoroutine(VelroBexListenerManager velroBexListenerManager, Resumable continuation) {
        super(2, continuation);
        this.manager = velroBexListenerManager;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        SendMessageCoroutine sendMessageCoroutine = new SendMessageCoroutine(this.manager, continuation);
        sendMessageCoroutine.value = obj;
        return sendMessageCoroutine;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        SendMessageCoroutine sendMessageCoroutine = (SendMessageCoroutine) create(obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        sendMessageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.value;
        // The stored value becomes the event's third constructor argument, the second is null, and
        // 18 and 22 are passed as they stand.
        VelroBexStatusEvent event = new VelroBexStatusEvent(18, null, obj2, 22);
        this.manager.onEvent(event);
        return UnitValue.INSTANCE;
    }
}
