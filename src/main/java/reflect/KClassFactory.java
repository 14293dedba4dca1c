/*
 * Has one factory method, which wraps the given Java class in a fresh ClassReference through
 * Reflection.
 */
package reflect;

import kotlin.jvm.internal.ClassReference;

/**
 * Kotlin class objects for Java classes, as reflect.Reflection gives them (for ViewModelLazy).
 */
public final class KClassFactory {
    private KClassFactory() {
    }

    public static ClassReference of(Class<?> jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
