/*
 * IOException subtype whose File constructor uses the file's string form as the message. The other
 * constructors pass a message, a cause or a null message straight through.
 */
package file.error;

import java.io.File;
import java.io.IOException;

public final class FileException extends IOException {
    public FileException(File file) {
        super(toMessage(file));
    }

    public FileException() {
        super((String) null);
    }

    public FileException(String str) {
        super(str);
    }

    public FileException(Throwable th) {
        super(th);
    }

    private static String toMessage(File file) {
        w1.a_2.o(file, "file");
        return new StringBuilder(file.toString()).toString();
    }
}
