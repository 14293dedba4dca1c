/*
 * Handles each value from the work tab's event flow. create copies the value into a fresh
 * instance, invoke runs invokeSuspend on that copy straight away, and only an AiPracticeStartRsp
 * resets the fragment's loader.
 */
package app.task;

import app.callback.BinaryOperation;
import app.common.ThrottledRunner;

import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

// Restarts the work loader when a practice start response arrives.
public final class WorkStartObserver extends w5.h_2 implements BinaryOperation {
    public final WorkFragment fragment;
    /**
     * The event being handled; it is set only on instances made by create.
     */
    public Object result;

    public WorkStartObserver(WorkFragment workFragment, u5.f_2 continuation) {
        super(2, continuation);
        this.fragment = workFragment;
    }

    @Override
    public final u5.f_2 create(Object obj, u5.f_2 continuation) {
        WorkStartObserver workStartObserver = new WorkStartObserver(this.fragment, continuation);
        workStartObserver.result = obj;
        return workStartObserver;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        WorkStartObserver workStartObserver = (WorkStartObserver) create(obj, (u5.f_2) continuation);
        r5.l_2 unit = r5.l_2.a;
        // invokeSuspend is called directly rather than resumed, so the handling finishes before
        // invoke returns.
        workStartObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r1.j_2.F(obj);
        if (this.result instanceof AiPracticeStartRsp) {
            int i = WorkFragment.initialIndex;
            ((ThrottledRunner) this.fragment.loader.getValue()).reset();
        }
        return r5.l_2.a;
    }
}
