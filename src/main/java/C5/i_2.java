/*
 * The base for function references that can carry a bound receiver alongside FunctionReference's
 * arity, owner, name and signature. Equality and hashing add the receiver to the superclass's
 * checks, so references to the same function bound to different receivers are unequal.
 */
package C5;

import app.reflect.FunctionReference;

/**
 * Obfuscated name of Kotlin's FunctionReferenceImpl; shares app.reflect.FunctionReference.
 */
public abstract class i_2 extends FunctionReference {
    /** The bound receiver of a bound reference (`receiver::name`), null for an unbound one. */
    public final Object b_4;

    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.b_4 = null;
    }

    /** A bound reference: receiver::name. */
    public i_2(int arity, Object receiver, Class owner, String name, String signature) {
        // A bound reference always passes flags 0 to the superclass.
        super(arity, owner, name, signature, 0);
        this.b_4 = receiver;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof check guards the cast. Objects.equals lets two unbound references (both
        // receivers null) compare equal when super.equals agrees.
        return super.equals(other) && other instanceof i_2 && java.util.Objects.equals(b_4, ((i_2) other).b_4);
    }

    @Override
    public int hashCode() {
        // A null receiver contributes 0, so an unbound reference hashes as super.hashCode() * 31.
        return super.hashCode() * 31 + java.util.Objects.hashCode(b_4);
    }
}
