/*
 * Holds the resume state for PracticeResourceManager.reload: invokeSuspend saves the resumed
 * value, sets the highest bit of label and re-enters reload with this object; this$1 gives one
 * more slot of state.
 */
package app.practice;

public final class StateContinuation2 extends w5.c_2 {
    public PracticeResourceManager this$1;
    public Object result;
    public int label;
    public final PracticeResourceManager this$0;

    public StateContinuation2(PracticeResourceManager practiceResourceManager, u5.f_2 continuation) {
        super(continuation);
        this.this$0 = practiceResourceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reload(this);
    }
}
