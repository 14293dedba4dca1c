/*
 * Callback that receives one untyped value and returns nothing.
 */
package S0;

/**
 * Obfuscated one-argument consumer of the other app version: accept(value).
 */
public interface f_2 {
    void accept(Object value);
}
