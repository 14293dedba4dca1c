/*
 * Groups fixed four-byte constants, one per API-level range, each ending in a zero byte; the class
 * cannot be instantiated.
 */
package app.storage;

/** The ART profile version bytes for each range of API levels. */
final class VersionBytes {
    static final byte[] FOR_API_31 = {'0', '1', '5', '\0'};
    static final byte[] FOR_API_28 = {'0', '1', '0', '\0'};
    static final byte[] FOR_API_27 = {'0', '0', '9', '\0'};
    static final byte[] FOR_API_26 = {'0', '0', '5', '\0'};
    static final byte[] FOR_API_24 = {'0', '0', '1', '\0'};

    private VersionBytes() {
    }
}
