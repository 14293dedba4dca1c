/*
 * Adds no behaviour: all five values pass to FunctionReference, so equality, hashing and toString
 * come from there.
 */
package app.reference;

import app.reflect.FunctionReference;

/**
 * A reference to a named function, under the name MethodReference; shares app.reflect.FunctionReference.
 */
public abstract class MethodReference extends FunctionReference {
    public MethodReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
