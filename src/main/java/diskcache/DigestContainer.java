/*
 * Obtains the SHA-256 instance once in the constructor and rethrows a missing algorithm unchecked.
 * MessageDigest is not thread-safe, so one container serves one thread at a time.
 */
package diskcache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A reusable SHA-256 digest for computing disk-cache key names.
 */
public final class DigestContainer {
    public final MessageDigest digest;

    public DigestContainer() {
        try {
            this.digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
