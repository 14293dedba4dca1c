/*
 * Records one key of DiskLruCache. It holds the length of each value and the clean and dirty file
 * paths, with all three arrays sized by the cache's g and the files placed in the cache's a
 * directory. readable, currentEditor and sequenceNumber are plain mutable fields for the cache to
 * update. This class itself only builds paths and formats lengths.
 */
package app.diskcache;

import P.L_2;

import java.io.File;

public final class DiskLruEntry {
    public final String key;
    /**
     * Holds one slot per value index, in the same order as cleanFiles and dirtyFiles.
     */
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean readable;
    public L_2 currentEditor;
    public long sequenceNumber;
    public final DiskLruCache cache;

    public DiskLruEntry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[cache.g];
        this.cleanFiles = new File[cache.g];
        this.dirtyFiles = new File[cache.g];
        StringBuilder builder = new StringBuilder(key).append('.');
        // i marks where "<key>." ends, so setLength can cut back to it after each index. For
        // example, key abc with g equal to 2 gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        int i = builder.length();
        // Files are named "<key>.<index>", with ".tmp" added for the dirty copy.
        for (int j = 0; j < cache.g; j++) {
            builder.append(j);
            this.cleanFiles[j] = new File(cache.a, builder.toString());
            builder.append(".tmp");
            this.dirtyFiles[j] = new File(cache.a, builder.toString());
            builder.setLength(i);
        }
    }

    /**
     * Puts a space before each length, so lengths {12, 0} give " 12 0". When g is 0 the result is
     * an empty string.
     */
    public final String getLengths() {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        int j = this.lengths.length;
        while (i < j) {
            long l = this.lengths[i];
            builder.append(' ').append(l);
            i += 1;
        }
        return builder.toString();
    }
}
