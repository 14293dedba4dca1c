/*
 * Immutable holder of a single object reference, set once at construction.
 */
package app.callback2;

/**
 * Obfuscated event source of the other app version (a merged library callback): MultiCallback's
 * consumer hands its field a to the listener it receives. Only that member is read.
 */
public class A0_2 {
    public final Object a;

    public A0_2(Object a) {
        this.a = a;
    }
}
