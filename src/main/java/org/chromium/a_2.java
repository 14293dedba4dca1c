/*
 * Holds an int and two untyped objects, all set once at construction and never changed.
 */
package org.chromium;

/**
 * Obfuscated holder of the other app version: a kind number and two values whose meaning depends
 * on it (for kind 27, the times and byte offsets of a seek table; elsewhere the listener it wraps in c).
 */
public final class a_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
