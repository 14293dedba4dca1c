/*
 * A coroutine body that asks its ChineseDictationConfirmActivity to recount its words when it
 * runs. create() makes a fresh instance bound to the same activity and the given continuation. d()
 * builds that instance and runs invokeSuspend at once.
 */
package com.selnetix.xiaoyu.dictation;

public final class ChineseDictationConfirmCoroutine extends w5.h_2 implements B5.p_2 {

    public final ChineseDictationConfirmActivity activity;

    public ChineseDictationConfirmCoroutine(ChineseDictationConfirmActivity chineseDictationConfirmActivity, u5.f_2 continuation) {
        super(2, continuation);
        this.activity = chineseDictationConfirmActivity;
    }

    /** The form the activity uses: the observer supplies the continuation when it runs. */
    public ChineseDictationConfirmCoroutine(ChineseDictationConfirmActivity chineseDictationConfirmActivity) {
        this(chineseDictationConfirmActivity, null);
    }

    @Override
    public final u5.f_2 create(Object obj, u5.f_2 continuation) {
        // The incoming object is dropped, and only the activity and continuation carry over.
        return new ChineseDictationConfirmCoroutine(this.activity, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        ChineseDictationConfirmCoroutine chineseDictationConfirmCoroutine = (ChineseDictationConfirmCoroutine) create(obj, (u5.f_2) obj2);
        r5.l_2 unit = r5.l_2.a;
        chineseDictationConfirmCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r1.j_2.F(obj);
        int defaultFlag2 = ChineseDictationConfirmActivity.DEFAULT_FLAG2;
        // This call is the only work done. The value returned is the same r5.l_2.a that d() hands
        // back.
        this.activity.updateWordCounts();
        return r5.l_2.a;
    }
}
