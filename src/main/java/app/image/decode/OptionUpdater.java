/*
 * Writes an option's key bytes and value into a message digest.
 */
package app.image.decode;

import java.security.MessageDigest;

public interface OptionUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest digest);
}
