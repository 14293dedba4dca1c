/*
 * A single-method consumer that takes any value typed as Object and returns nothing.
 */
package J4;

/**
 * Obfuscated one-argument consumer: accept(value).
 */
public interface m_2 {
    void accept(Object value);
}
