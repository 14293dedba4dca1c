/*
 * A one-method callback that receives a source object, one F_2 value and one B_2 value, and
 * returns nothing.
 */
package j1;

/**
 * Obfuscated listener of the other app version (a merged library callback): MultiCallback's
 * consumer calls m with the event source's value and the two event arguments it was built with.
 */
public interface J_2 {
    void m(Object source, F_2 callbacks, B_2 options);
}
