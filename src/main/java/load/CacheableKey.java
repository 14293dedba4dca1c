/*
 * Implementers feed their identity bytes into the digest; equal keys must write equal bytes.
 */
package load;

import java.security.MessageDigest;

/**
 * A key whose identity is written into a digest to name its disk-cache entry.
 */
public interface CacheableKey {
    void writeDigest(MessageDigest digest);
}
