/*
 * A coroutine body that asks a BaseDictationResultActivity to fetch its result again, but only
 * when the event it was created with is a ReviseSuccessEvent. create() stores the incoming object
 * in event on a fresh instance. d() builds that instance and runs it at once.
 */
package com.selnetix.xiaoyu.dictation;

public final class DictationResultCoroutine extends w5.h_2 implements B5.p_2 {

    /**
     * Only create() sets this field, so an instance not made by create() has a null event and does
     * nothing when run.
     */
    public Object event;

    public final BaseDictationResultActivity activity;

    public DictationResultCoroutine(BaseDictationResultActivity baseDictationResultActivity, u5.f_2 continuation) {
        super(2, continuation);
        this.activity = baseDictationResultActivity;
    }

    @Override
    public final u5.f_2 create(Object obj, u5.f_2 continuation) {
        DictationResultCoroutine dictationResultCoroutine = new DictationResultCoroutine(this.activity, continuation);
        dictationResultCoroutine.event = obj;
        return dictationResultCoroutine;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        DictationResultCoroutine dictationResultCoroutine = (DictationResultCoroutine) create(obj, (u5.f_2) obj2);
        r5.l_2 unit = r5.l_2.a;
        dictationResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r1.j_2.F(obj);
        // Any other event type, or null, is ignored.
        if (this.event instanceof ReviseSuccessEvent) {
            int defaultCount = BaseDictationResultActivity.defaultCount;
            this.activity.fetchResult();
        }
        return r5.l_2.a;
    }
}
