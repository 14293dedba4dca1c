/*
 * Three interchangeable names, each wrapping a Java class in a new Kotlin ClassReference through
 * Reflection.getOrCreateKotlinClass, so callers can use whichever name they are written against.
 */
package reflect;

import kotlin.jvm.internal.ClassReference;

/**
 * Kotlin class objects for Java classes, as reflect.Reflection gives them (for ViewModelLazy).
 */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassReference of(Class<?> jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }

    public static ClassReference classOf(Class<?> jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }

    public static ClassReference kotlinClass(Class<?> jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
