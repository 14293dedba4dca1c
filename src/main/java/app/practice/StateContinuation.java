/*
 * Holds the resume state for PracticeResourceManager.load: invokeSuspend stores the resumed value
 * in result, sets the top bit of label, and calls load again with this object.
 */
package app.practice;

public final class StateContinuation extends w5.c_2 {
    public Object result;
    public int label;
    public final PracticeResourceManager this$0;

    public StateContinuation(PracticeResourceManager practiceResourceManager, u5.f_2 continuation) {
        super(continuation);
        this.this$0 = practiceResourceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
