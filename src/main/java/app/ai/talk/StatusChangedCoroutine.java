/*
 * Reacts to a status change. It reads the view model's current status and stage, logs them, passes
 * them to onStatusChanged, and then calls updateBoard. combine() converts the incoming integer,
 * but create() does not keep it, so only the view model's values are used.
 */
package app.ai.talk;

import app.callback.BinaryOperation;
import async.Resumable;
import com.selnetix.xiaoyu.ai.manager.VelroBexListenerManager;
import coroutines.ContinuationImpl2;
import lang.UnitValue;
import app.crop.util.Logger2;

public final class StatusChangedCoroutine extends ContinuationImpl2 implements BinaryOperation {
    public final VelroBexListenerManager manager;

    public StatusChangedCoroutine(VelroBexListenerManager velroBexListenerManager, Resumable continuation) {
        super(2, continuation);
        this.manager = velroBexListenerManager;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        // The incoming value is not stored; invokeSuspend takes everything it needs from the view
        // model.
        return new StatusChangedCoroutine(this.manager, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // The argument must still be a non-null Number, or this line throws, even though its value
        // is then dropped.
        int intValue = ((Number) obj).intValue();
        StatusChangedCoroutine statusChangedCoroutine = (StatusChangedCoroutine) create(Integer.valueOf(intValue), (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        statusChangedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        VelroBexListenerManager velroBexListenerManager = this.manager;
        int i = velroBexListenerManager.getViewModel().stage.get();
        int i2 = velroBexListenerManager.getViewModel().status.get();
        Logger2.log("onStatusChanged==>status=" + i2 + ";stage=" + i);
        velroBexListenerManager.onStatusChanged(i2, i);
        // Runs after onStatusChanged, so the board update sees anything that call changed.
        velroBexListenerManager.updateBoard();
        return UnitValue.INSTANCE;
    }
}
