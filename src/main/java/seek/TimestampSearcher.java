/*
 * Each call does one search step and returns a SearchResult whose type tells the caller where to
 * look next.
 */
package seek;

/**
 * Looks for a target timestamp in the bytes ahead of an input's position (binary-search seeking).
 */
public interface TimestampSearcher {
    SearchResult searchForTimestamp(SeekableInput input, long targetTimestamp);

    void onSeekFinished();
}
