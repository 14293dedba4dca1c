/*
 * Holds the resume state for PracticeResourceManager.fetch, with slots for a B5.l_2, a
 * VersionedJsonCache and a boolean; invokeSuspend saves the resumed value, sets label's top bit
 * and calls fetch with null, false, null and this object.
 */
package app.practice;

import app.common.VersionedJsonCache;

public final class StateContinuation3 extends w5.c_2 {
    public B5.l_2 this$1;
    public VersionedJsonCache this$2;
    public boolean Z$0;
    public Object result;
    public int label;
    public final PracticeResourceManager this$0;

    public StateContinuation3(PracticeResourceManager practiceResourceManager, u5.f_2 continuation) {
        super(continuation);
        this.this$0 = practiceResourceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, false, null, this);
    }
}
