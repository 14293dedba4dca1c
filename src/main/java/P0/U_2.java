/*
 * Immutable holder of a single count fixed at construction.
 */
package P0;

/**
 * Obfuscated track group of the other app version: a is the number of tracks in it.
 */
public final class U_2 {
    public final int a;

    public U_2(int trackCount) {
        this.a = trackCount;
    }
}
