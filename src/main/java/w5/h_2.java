/*
 * Routes ContinuationImpl2's combine through d, which by default forwards to invoke with the same
 * two arguments, so a subclass may supply its body by overriding either d or invoke.
 */
package w5;

import coroutines.ContinuationImpl2;
import kotlin.coroutines.Continuation;

/**
 * Obfuscated name of Kotlin's SuspendLambda: bodies implement B5.p_2 and override d(receiver, continuation).
 */
public abstract class h_2 extends ContinuationImpl2 {
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object combine(Object value, Object completion) {
        return d(value, completion);
    }

    /**
     * B5.p_2's call; bodies override it (or invoke()).
     */
    public Object d(Object value, Object completion) {
        return invoke(value, completion);
    }
}
