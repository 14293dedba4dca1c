/*
 * Byte array allocated at construction; its length never changes.
 */
package parsing;

/** A small reusable byte buffer for parsing (data). */
public final class ScratchBuffer {
    public final byte[] data;

    public ScratchBuffer(int size) {
        this.data = new byte[size];
    }
}
