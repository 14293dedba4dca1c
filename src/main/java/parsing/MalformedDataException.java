/*
 * IOException for media data that breaks its format, so IOException handlers catch it as well.
 */
package parsing;

import java.io.IOException;

/**
 * Thrown when media data does not follow its format.
 */
public final class MalformedDataException extends IOException {
    public MalformedDataException(String message) {
        super(message);
    }
}
