/*
 * The abstract base for lambda classes; it passes the arity to Kotlin's Lambda unchanged.
 */
package C5;

import kotlin.jvm.internal.Lambda;

/**
 * Obfuscated name of Kotlin's Lambda (base of a compiled lambda of the given arity).
 */
public abstract class j_2 extends Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
