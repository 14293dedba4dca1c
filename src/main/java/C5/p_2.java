/*
 * Turns a Java Class into a d_2 KClass view: a wraps the class in ClassRef, a private adapter that
 * forwards every KClass query to a Kotlin ClassReference built for the same class. Nothing is
 * cached, so each call makes a new wrapper, and two results for one class are equal under equals
 * but not under ==. Hashing and text come from the ClassReference, so a wrapper behaves like a
 * plain class reference in hashed collections and logs.
 */
package C5;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

/**
 * Obfuscated name of kotlin.jvm.internal.Reflection: a(jClass) is getOrCreateKotlinClass, handing on to Kotlin's
 * ClassReference.
 */
public final class p_2 {
    private p_2() {
    }

    /**
     * Allocates a fresh wrapper on every call; compare results with equals rather than identity.
     */
    public static d_2 a(Class<?> jClass) {
        return new ClassRef(jClass);
    }

    /**
     * A C5.d_2 whose every member is that of Kotlin's ClassReference for the same class.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class ClassRef implements d_2, ClassBasedDeclarationContainer {
        // Every answer comes from this reference. The class also implements
        // ClassBasedDeclarationContainer, so code that asks that interface for the backing Java
        // class gets getJClass.
        private final ClassReference ref;

        ClassRef(Class<?> jClass) {
            // Built once per wrapper and reused for every query below.
            this.ref = new ClassReference(jClass);
        }

        @Override
        public Class<?> getJClass() {
            return ref.getJClass();
        }

        @Override
        public String getSimpleName() {
            return ref.getSimpleName();
        }

        @Override
        public String getQualifiedName() {
            return ref.getQualifiedName();
        }

        @Override
        public Collection<KCallable<?>> getMembers() {
            return ref.getMembers();
        }

        @Override
        public Collection<KFunction<Object>> getConstructors() {
            // The raw cast narrows ClassReference's constructor collection to KFunction<Object>,
            // which matches the Object type argument of d_2; it is unchecked.
            return (Collection) ref.getConstructors();
        }

        @Override
        public Collection<KClass<?>> getNestedClasses() {
            return ref.getNestedClasses();
        }

        @Override
        public Object getObjectInstance() {
            // Gives the singleton instance for an object declaration and null for any other class.
            return ref.getObjectInstance();
        }

        @Override
        public boolean isInstance(Object value) {
            return ref.isInstance(value);
        }

        @Override
        public List<KTypeParameter> getTypeParameters() {
            return ref.getTypeParameters();
        }

        @Override
        public List<KType> getSupertypes() {
            return ref.getSupertypes();
        }

        @Override
        public List<KClass<?>> getSealedSubclasses() {
            // A raw cast for the same generic-variance reason as getConstructors.
            return (List) ref.getSealedSubclasses();
        }

        @Override
        public KVisibility getVisibility() {
            return ref.getVisibility();
        }

        @Override
        public boolean isFinal() {
            return ref.isFinal();
        }

        @Override
        public boolean isOpen() {
            return ref.isOpen();
        }

        @Override
        public boolean isAbstract() {
            return ref.isAbstract();
        }

        @Override
        public boolean isSealed() {
            return ref.isSealed();
        }

        @Override
        public boolean isData() {
            return ref.isData();
        }

        @Override
        public boolean isInner() {
            return ref.isInner();
        }

        @Override
        public boolean isCompanion() {
            return ref.isCompanion();
        }

        @Override
        public boolean isFun() {
            return ref.isFun();
        }

        @Override
        public boolean isValue() {
            return ref.isValue();
        }

        @Override
        public List<Annotation> getAnnotations() {
            return ref.getAnnotations();
        }

        @Override
        public boolean equals(Object other) {
            // Another ClassRef is unwrapped to its ClassReference, so two wrappers of one class
            // are equal. Any other KClass is judged by ClassReference.equals, and a value that is
            // not a KClass is never equal.
            return other instanceof KClass && ref.equals(other instanceof ClassRef ? ((ClassRef) other).ref : other);
        }

        @Override
        public int hashCode() {
            // Uses the same hash as the ClassReference, which keeps hashCode consistent with
            // equals between wrappers of one class.
            return ref.hashCode();
        }

        @Override
        public String toString() {
            // Prints ClassReference's text, so a wrapper prints the same as a plain class
            // reference.
            return ref.toString();
        }
    }
}
