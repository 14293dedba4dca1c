/*
 * Extends Kotlin's ContinuationImpl and implements u5.f_2 over Object, forwarding its completion
 * continuation to the superclass without adding any state.
 */
package w5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Obfuscated name of Kotlin's ContinuationImpl (the state holder of a suspend function); is itself a u5.f_2.
 */
public abstract class c_2 extends ContinuationImpl implements u5.f_2<Object> {
    @SuppressWarnings("unchecked")
    public c_2(Continuation completion) {
        super(completion);
    }
}
