/*
 * One static method that passes a Java Class to Reflection.getOrCreateKotlinClass and returns the
 * resulting ClassReference.
 */
package app.util3;

import kotlin.jvm.internal.ClassReference;

import reflect.Reflection;

/** Kotlin class objects of Java classes, as the view-model lazies take them (reflect.Reflection). */
public final class ClassTokens {
    private ClassTokens() {
    }

    public static ClassReference of(Class<?> jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
