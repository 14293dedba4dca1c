/*
 * Contract for checking whether a file suits a given object and options.
 */
package app.image.decode;

import java.io.File;

public interface FileTypeProbe {

    public abstract boolean probeFile(Object obj, File file, Options options);
}
