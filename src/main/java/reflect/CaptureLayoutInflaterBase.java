/*
 * Forwards arity, owner class, function name, signature and flags unchanged to FunctionReference;
 * subclasses supply the inflate call.
 */
package reflect;

import app.reflect.FunctionReference;

/** Base of the capture screens' binding inflaters: a function reference to a binding's inflate. */
public abstract class CaptureLayoutInflaterBase extends FunctionReference {
    public CaptureLayoutInflaterBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
