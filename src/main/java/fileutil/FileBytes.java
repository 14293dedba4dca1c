/*
 * A static helper with one write call; try-with-resources closes the stream whether the write
 * succeeds or fails.
 */
package fileutil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes raw bytes to a file, appending or replacing; a write that fails is logged and dropped.
 */
public final class FileBytes {
    private FileBytes() {
    }

    public static void write(File file, boolean append, byte[] data) {
        // append true adds data after the current end; false truncates the file first, and a
        // missing file is created.
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(data);
        } catch (IOException e) {
            app.crop.util.Logger2.logError(e);
        }
    }
}
