/*
 * Reflection helpers that find a field or method by name on the runtime class, searching up the
 * superclasses, make it accessible, then read, write or invoke it. Access errors become
 * IllegalStateException and a missing member becomes IllegalArgumentException. call also unwraps
 * InvocationTargetException so the invoked method's own exception reaches the caller.
 */
package app.motion;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads, writes and calls private members of library classes, for the merged library lambdas whose
 * bodies use them (the member is looked up on the object's class and its superclasses).
 */
public final class PrivateMembers {
    private PrivateMembers() {
    }

    /**
     * Reads an instance field found from the owner's runtime class; a null owner throws
     * NullPointerException at getClass.
     */
    public static Object get(Object owner, String name) {
        try {
            return field(owner.getClass(), name).get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A static field of type. */
    public static Object getStatic(Class<?> type, String name) {
        try {
            // The null receiver serves only static fields; for an instance field, Field.get throws
            // NullPointerException.
            return field(type, name).get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object owner, String name, Object value) {
        try {
            // A primitive field unboxes value, and a value of the wrong type makes Field.set throw
            // IllegalArgumentException.
            field(owner.getClass(), name).set(owner, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object call(Object owner, String name, Class<?>[] parameterTypes, Object... arguments) {
        try {
            // parameterTypes must match the declared types exactly, with no widening or boxing, so
            // an int parameter needs int.class, not Integer.class.
            Method method = method(owner.getClass(), name, parameterTypes);
            return method.invoke(owner, arguments);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Unchecked causes are rethrown unchanged; a checked cause is wrapped in
            // IllegalStateException.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    private static Field field(Class<?> type, String name) {
        // The subclass is searched first, so a field declared lower in the hierarchy hides one of
        // the same name in a superclass.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + type.getName());
    }

    private static Method method(Class<?> type, String name, Class<?>[] parameterTypes) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("No method " + name + " in " + type.getName());
    }
}
