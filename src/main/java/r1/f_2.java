/*
 * A single-method contract mapping a time in microseconds to a long position.
 */
package r1;

/**
 * Obfuscated seek-map lookup of the other app version: l gives the sample position for a time.
 */
public interface f_2 {
    long l(long timeUs);
}
