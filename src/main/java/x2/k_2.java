package x2;

/**
 * Obfuscated name of Glide's DiskCache.Writer (writes one cache entry).
 */
public interface k_2 {
}
