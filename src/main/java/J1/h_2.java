/*
 * Holds two growing lists and a time; b appends the given sample to output and looks at neither k
 * nor d.
 */
package J1;

import java.util.ArrayList;

/**
 * Obfuscated subtitle extractor of the other app version: d keeps every encoded cue sample; b
 * writes one out (to output); k is the seek time samples before it are not written for.
 */
public final class h_2 {
    public final ArrayList d = new ArrayList();
    public final ArrayList output = new ArrayList();
    public long k = -9223372036854775807L;

    public void b(g_2 sample) {
        // Every sample is appended, duplicates included, and nothing is ever added to d here.
        output.add(sample);
    }
}
