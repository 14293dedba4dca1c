/*
 * The constructor forwards every value unchanged to FunctionReference and nothing is overridden.
 */
package app.reflect;

/**
 * A reference to a named function, under the name FunctionHandle; shares app.reflect.FunctionReference.
 */
public abstract class FunctionHandle extends FunctionReference {
    public FunctionHandle(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
