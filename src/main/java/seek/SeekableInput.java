/*
 * Gives a TimestampSearcher the current position, the total length, and bytes peeked ahead into a
 * caller's array.
 */
package seek;

/**
 * Media input that can be peeked ahead of its read position.
 */
public interface SeekableInput {
    long getPosition();

    /** Total length in bytes, or -1 when unknown. */
    long getLength();

    void peekFully(int targetOffset, byte[] target, int length);
}
