/*
 * Byte buffer over one array, with a read index head and a count size: writes go after the unread
 * bytes and reads take from head. When a write does not fit after head, ensureCapacity slides the
 * unread bytes to the front. It grows the array only if they still do not fit, so space freed by
 * reads is reused.
 */
package bytestore;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import okio.ByteString;

/**
 * Growable byte buffer: text is appended as UTF-8 and bytes are consumed from the front.
 */
public final class Buffer {
    private byte[] data = new byte[64];
    /**
     * Index of the first unread byte; the content is data[head, head + size).
     */
    private int head;

    /** Bytes written and not yet read. */
    public long size;

    public void writeByte(int b) {
        ensureCapacity(1);
        // ensureCapacity has made room at head + size.
        data[head + (int) size] = (byte) b;
        size++;
    }

    /** Appends text.substring(beginIndex, endIndex) as UTF-8. */
    public void writeRange(int beginIndex, int endIndex, String text) {
        // The indices count chars, not bytes; a range that splits a surrogate pair encodes the
        // lone half as '?'.
        writeBytes(text.substring(beginIndex, endIndex).getBytes(StandardCharsets.UTF_8));
    }

    public void writeText(String text) {
        writeBytes(text.getBytes(StandardCharsets.UTF_8));
    }

    public byte readByte() throws EOFException {
        if (size == 0) {
            throw new EOFException();
        }
        byte b = data[head++];
        size--;
        return b;
    }

    public ByteString readByteString(long byteCount) throws EOFException {
        // A negative count, or one larger than size, fails without consuming anything.
        if (byteCount < 0 || byteCount > size) {
            throw new EOFException("wanted " + byteCount + " bytes, have " + size);
        }
        // ByteString.of copies the range, so later writes that shift data do not change the
        // result.
        ByteString result = ByteString.of(data, head, (int) byteCount);
        head += (int) byteCount;
        size -= byteCount;
        return result;
    }

    private void writeBytes(byte[] bytes) {
        ensureCapacity(bytes.length);
        System.arraycopy(bytes, 0, data, head + (int) size, bytes.length);
        size += bytes.length;
    }

    private void ensureCapacity(int extra) {
        // Example: a 64-byte array with head 60 and size 4, taking 8 more bytes: needed is 12,
        // which does not fit from 60 but fits in 64, so the 4 bytes move to index 0 in place.
        // Taking 70 instead gives needed 74, and the array grows to max(74, 128) = 128.
        int needed = (int) size + extra;
        if (head + needed <= data.length) {
            return;
        }
        // move the unread bytes to the front, growing the array when they still do not fit
        byte[] target = needed <= data.length ? data : Arrays.copyOf(data, Math.max(needed, data.length * 2));
        // System.arraycopy handles the overlapping copy when target is data itself.
        System.arraycopy(data, head, target, 0, (int) size);
        data = target;
        head = 0;
    }
}
