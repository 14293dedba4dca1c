package engine;

/**
 * Which forms of a loaded image the disk cache keeps (source data, transformed resource, both).
 */
public abstract class CachePolicy {
}
