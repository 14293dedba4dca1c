/*
 * Reacts to a task-changing flag. It logs the flag together with the view model's current status
 * and stage, passes all three to onStatusRefresh, and then calls updateBoard. combine() unboxes
 * the Boolean, create() builds a fresh instance holding it, and invokeSuspend() runs at once.
 */
package app.ai.talk;

import app.callback.BinaryOperation;
import async.Resumable;
import com.selnetix.xiaoyu.ai.manager.VelroBexListenerManager;
import coroutines.ContinuationImpl2;
import lang.UnitValue;
import app.crop.util.Logger2;

public final class OnTaskChangingCoroutine extends ContinuationImpl2 implements BinaryOperation {
    public boolean changing;
    public final VelroBexListenerManager manager;

    public OnTaskChangingCoroutine(VelroBexListenerManager velroBexListenerManager, Resumable continuation) {
        super(2, continuation);
        this.manager = velroBexListenerManager;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        OnTaskChangingCoroutine onTaskChangingCoroutine = new OnTaskChangingCoroutine(this.manager, continuation);
        onTaskChangingCoroutine.changing = ((Boolean) obj).booleanValue();
        return onTaskChangingCoroutine;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // A null argument throws NullPointerException on unboxing, and a non-Boolean throws
        // ClassCastException.
        boolean bool = ((Boolean) obj).booleanValue();
        OnTaskChangingCoroutine onTaskChangingCoroutine = (OnTaskChangingCoroutine) create(Boolean.valueOf(bool), (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        onTaskChangingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.changing;
        VelroBexListenerManager velroBexListenerManager = this.manager;
        // Stage and status are read from the view model when this runs rather than passed in, so
        // they reflect its state at that moment.
        int i = velroBexListenerManager.getViewModel().stage.get();
        int i2 = velroBexListenerManager.getViewModel().status.get();
        Logger2.log("onTaskChanging==>" + z + ";status=" + i2 + ";stage=" + i);
        velroBexListenerManager.onStatusRefresh(i2, i, z);
        // Runs after onStatusRefresh, so the board update sees anything that call changed.
        velroBexListenerManager.updateBoard();
        return UnitValue.INSTANCE;
    }
}
