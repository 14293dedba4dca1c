package app.storage;

/** The profile data of one dex file of the package. */
public final class CacheFileType {
}
