/*
 * A map of options to values, used as a cache key. Lookups fall back to each option's default, and
 * the digest is fed every stored option in map order.
 */
package app.image.decode;

import java.security.MessageDigest;

import app.util.HashCachingMap;

public final class Options implements CacheKey {

    public final HashCachingMap values = new HashCachingMap();

    public Options() {
    }

    public final Object get(Option option) {
        // containsKey separates a stored null from an absent option, so an explicitly stored null
        // is returned rather than the default.
        return values.containsKey(option) ? values.getOrDefault(option, null) : option.defaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return values.equals(((Options) obj).values);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        // Entries are visited by index up to count; options absent from the map add nothing to the
        // digest.
        for (int i = 0; i < values.count; i++) {
            Option option = (Option) values.keyAt(i);
            Object obj = values.valueAt(i);
            OptionUpdater optionUpdater = option.updater;
            // The key bytes are computed once and cached on the option.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            }
            optionUpdater.update(option.keyBytes, obj, digest);
        }
    }

    @Override
    public final String toString() {
        return (new StringBuilder("Options{values=")).append(values).append("}").toString();
    }
}
