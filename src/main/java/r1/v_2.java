/*
 * An immutable pair of longs set once by the constructor, with no checks on their values.
 */
package r1;

/**
 * Obfuscated stream info of the other app version: e is the sample rate, j the number of samples.
 */
public final class v_2 {
    public final long e;
    public final long j;

    public v_2(long sampleRate, long sampleCount) {
        this.e = sampleRate;
        this.j = sampleCount;
    }
}
