/*
 * Carries a disk cache mode number, kept as given; nothing here checks its range.
 */
package engine;

/**
 * Disk cache policy by mode: 1 caches nothing, 2 caches all fetched data that is not already from
 * a cache, any other mode caches remote data only.
 */
public final class CachePolicyImpl extends CachePolicy {
    public final int mode;

    public CachePolicyImpl(int mode) {
        this.mode = mode;
    }
}
