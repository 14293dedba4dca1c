/*
 * Carries no code of its own: every constructor value goes to FunctionReference, which also
 * supplies equality, hashing and toString.
 */
package app.reflect;

/**
 * A reference to a named function under Kotlin's class name FunctionReferenceImpl; shares
 * app.reflect.FunctionReference (which implements no Function, so typed FunctionN subclasses compile).
 */
public abstract class FunctionReferenceImpl extends FunctionReference {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
