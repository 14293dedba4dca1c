/*
 * Carries one answer of a TimestampSearcher in three final fields. Callers read type first,
 * because it decides what bytePosition and timestamp mean.
 */
package seek;

/**
 * Outcome of a timestamp search window: type 0 = the target lies at bytePosition, -1 = the target
 * is before the window, -2 = after it (continue from bytePosition), -3 = no timestamp found.
 */
public final class SearchResult {
    /**
     * A shared answer of type -3 with position -1. Because the class is immutable, one instance
     * can serve every search.
     */
    public static final SearchResult NOT_FOUND = new SearchResult(-9223372036854775807L, -1L, -3);

    public final long timestamp;
    public final long bytePosition;
    public final int type;

    public SearchResult(long timestamp, long bytePosition, int type) {
        this.timestamp = timestamp;
        this.bytePosition = bytePosition;
        this.type = type;
    }
}
