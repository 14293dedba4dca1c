/*
 * Immutable holder that ties one z0_2 operation to this object through a.
 */
package androidx.fragment.app;

/**
 * Obfuscated name of the transition info of one operation (a) in the other app version.
 */
public final class o_2 {
    public final z0_2 a;

    public o_2(z0_2 operation) {
        this.a = operation;
    }
}
