/*
 * Nothing is cached: each call builds a new ClassReference around the class, so repeated calls
 * return distinct objects.
 */
package reflect;

import kotlin.jvm.internal.ClassReference;

/**
 * Kotlin class objects for Java classes (no kotlin-reflect on the class path), as kotlin.jvm.internal.Reflection
 * gives them.
 */
public final class Reflection {
    private Reflection() {
    }

    public static ClassReference getOrCreateKotlinClass(Class<?> jClass) {
        return new ClassReference(jClass);
    }
}
