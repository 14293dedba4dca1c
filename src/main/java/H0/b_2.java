/*
 * An immutable view of part of a byte array: c holds the array typed as Object, a the offset and b
 * the limit, all stored unchecked.
 */
package H0;

/**
 * Obfuscated name of Glide's ByteBufferUtil.SafeArray: c the backing array, a the offset, b the limit.
 */
public final class b_2 {
    public final int a;
    public final int b;
    public final Object c;

    public b_2(byte[] data, int offset, int limit) {
        this.c = data;
        this.a = offset;
        this.b = limit;
    }
}
