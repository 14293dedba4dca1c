/*
 * Adds nothing to FunctionReference; the constructor forwards arity, owner, name, signature and
 * flags unchanged.
 */
package reflect;

import app.reflect.FunctionReference;

/**
 * A reference to a named function, under the name FunctionRef; shares app.reflect.FunctionReference.
 */
public abstract class FunctionRef extends FunctionReference {
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
