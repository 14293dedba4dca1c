/*
 * Static helpers around the failure box r5.g_2 and around streams. Checked exceptions leave F and
 * G unchecked through the private generic sneaky cast, so callers need no throws clause.
 */
package r1;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.ResultKt;

/**
 * Obfuscated Kotlin Result / io helpers of the other app version: l wraps a failure as a Result
 * value (r5.g_2), F rethrows a failed Result value, y closes a stream quietly, G copies a stream.
 */
public final class j_2 {
    private j_2() {
    }

    public static Object l(Throwable exception) {
        return new r5.g_2(exception);
    }

    /** Throws the exception of a failed Result value; does nothing for a success. */
    public static void F(Object result) {
        if (result instanceof r5.g_2) {
            // The generic rethrow lets a checked Throwable escape undeclared; after erasure the
            // cast to T never fails.
            throw j_2.<RuntimeException>sneaky(((r5.g_2) result).a);
        }
        // Only reached for values not boxed as g_2. Kotlin's own failure form is rethrown by
        // throwOnFailure; anything else returns quietly.
        ResultKt.throwOnFailure(result);
    }

    /** Closes the stream (if any), ignoring a failure to close. */
    public static void y(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing to report: the stream is no longer used
        }
    }

    /** Copies all of input to output, returning the number of bytes copied (I/O errors propagate). */
    public static long G(InputStream input, OutputStream output) {
        // An 8192-byte buffer. A read returning -1 ends the loop, while a read of 0 bytes just
        // loops again.
        byte[] buffer = new byte[8192];
        long copied = 0;
        try {
            int read;
            while ((read = input.read(buffer)) >= 0) {
                output.write(buffer, 0, read);
                copied += read;
            }
        } catch (IOException e) {
            // The IOException leaves as itself, not wrapped. Neither stream is closed here, which
            // stays with the caller.
            throw j_2.<RuntimeException>sneaky(e);
        }
        return copied;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
