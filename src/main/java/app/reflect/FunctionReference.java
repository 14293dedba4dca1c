/*
 * Keeps a referenced function's identity in public final fields and defines value equality over
 * them. Two references made separately to the same function therefore compare equal and hash
 * alike. It is Serializable, and toString shows only the name.
 */
package app.reflect;

import java.io.Serializable;
import java.util.Objects;

/**
 * A reference to a named function (arity, owner class, name, JVM signature, flags), as Kotlin compiles
 * `Owner::name` to a FunctionReferenceImpl: subclasses add the function interface (raw or typed) and its
 * invoke, so this base implements none itself. Equal when owner, name, signature and flags are.
 */
public abstract class FunctionReference implements Serializable {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public int getArity() {
        return arity;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionReference)) {
            return false;
        }
        FunctionReference reference = (FunctionReference) other;
        // Arity is not compared. Name and signature are dereferenced, so they must be non-null,
        // while owner may be null.
        return Objects.equals(owner, reference.owner) && name.equals(reference.name)
                && signature.equals(reference.signature) && flags == reference.flags;
    }

    @Override
    public int hashCode() {
        // Flags stay out of the hash; this is consistent because equal references always share
        // owner, name and signature.
        return ((owner == null ? 0 : owner.hashCode()) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
