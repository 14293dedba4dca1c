package bridge;

/** A persistent key-value store of the app's settings and caches. */
public interface KeyValueStore {
}
