/*
 * Contract for cache keys that feed themselves into a digest and compare by value, with UTF-8 as
 * the shared charset.
 */
package app.image.decode;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest digest);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
