/*
 * write reports success as a boolean; getStrategy returns an int code chosen from the options.
 */
package load;

import java.io.File;

/**
 * Writes a decoded resource to a disk-cache file; getStrategy tells which cache form it writes.
 */
public interface ResourceWriter {
    int getStrategy(DecodeOptions options);

    boolean write(Object data, File file, DecodeOptions options);
}
