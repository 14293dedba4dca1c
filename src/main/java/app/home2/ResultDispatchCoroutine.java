/*
 * Routes each emitted event by its runtime type. An unread-notification response resets the
 * notification runner, and a practice result response resets the practice runner. A practice
 * result dialog info is handed to FragmentResultBus, wrapped in a ConsumerAction for the host
 * fragment. create copies the two runners and the host into a fresh instance holding the event,
 * and d runs that instance's invokeSuspend right away.
 */
package app.home2;

import app.motion.ConsumerAction;
import app.common.ThrottledRunner;
import events.FragmentResultBus;

import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.data.NotificationUnreadRsp;
import com.selnetix.xiaoyu.utils.data.PracticeResultDialogInfo;

public final class ResultDispatchCoroutine extends w5.h_2 implements B5.p_2 {
    /**
     * Set only by create; may hold any type, including null.
     */
    public Object value;
    public final ThrottledRunner notificationRunner;
    public final ThrottledRunner practiceRunner;
    public final HomeFragment host;

    public ResultDispatchCoroutine(ThrottledRunner throttledRunner, ThrottledRunner throttledRunner2, HomeFragment homeFragment, u5.f_2 continuation) {
        super(2, continuation);
        this.notificationRunner = throttledRunner;
        this.practiceRunner = throttledRunner2;
        this.host = homeFragment;
    }

    @Override
    public final u5.f_2 create(Object item, u5.f_2 continuation) {
        ResultDispatchCoroutine resultDispatchCoroutine = new ResultDispatchCoroutine(this.notificationRunner, this.practiceRunner, this.host, continuation);
        resultDispatchCoroutine.value = item;
        return resultDispatchCoroutine;
    }

    @Override
    public final Object d(Object item, Object continuation) {
        return ((ResultDispatchCoroutine) create(item, (u5.f_2) continuation)).invokeSuspend(r5.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r1.j_2.F(result);
        Object event = this.value;
        // Types are tested in this order and at most one branch runs; null or any other type falls
        // through with no effect.
        if (event instanceof NotificationUnreadRsp) {
            this.notificationRunner.reset();
        } else if (event instanceof AiPracticeResultRsp) {
            this.practiceRunner.reset();
        } else if (event instanceof PracticeResultDialogInfo) {
            HomeFragment homeFragment = this.host;
            // The ConsumerAction receives the code 26, the host fragment and the original event
            // unchanged.
            FragmentResultBus.dispatch(homeFragment, new ConsumerAction(26, homeFragment, event));
        }
        return r5.l_2.a;
    }
}
