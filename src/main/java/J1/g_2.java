/*
 * An immutable pair of a microsecond timestamp and a byte array, kept by reference without
 * copying.
 */
package J1;

/**
 * Obfuscated encoded cue sample of the other app version: the cues of one time (a), encoded (b).
 */
public final class g_2 {
    public final long a;
    public final byte[] b;

    public g_2(long timeUs, byte[] data) {
        this.a = timeUs;
        this.b = data;
    }
}
