/*
 * Passes arity, owner class, name, signature and flags unchanged to app.reflect.FunctionReference
 * and adds nothing; it stays abstract, so only subclasses are instantiated.
 */
package ktreflect;

import app.reflect.FunctionReference;

/**
 * A reference to a named function, under the name FunctionReferenceBase; shares app.reflect.FunctionReference.
 */
public abstract class FunctionReferenceBase extends FunctionReference {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
