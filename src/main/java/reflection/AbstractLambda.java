/*
 * Passes the arity to Kotlin's Lambda; subclasses provide the invoke body.
 */
package reflection;

import kotlin.jvm.internal.Lambda;

/**
 * Base of a compiled lambda of the given arity; it is Kotlin's Lambda.
 */
public abstract class AbstractLambda extends Lambda<Object> {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
