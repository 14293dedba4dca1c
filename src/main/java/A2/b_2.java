/*
 * A file cache keyed by v2.j_2: b reads the file for a key, and c stores an entry through an
 * x2.k_2 writer.
 */
package A2;

import java.io.File;

/**
 * Obfuscated name of Glide's DiskCache: b(key) is the cached file or null, c(key, writer) stores an entry.
 */
public interface b_2 {
    File b(v2.j_2 key);

    void c(v2.j_2 key, x2.k_2 writer);
}
