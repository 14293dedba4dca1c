/*
 * Thin wrapper that exposes the bit reads of media3's ParsableBitArray over the given bytes. The
 * array stays in data for direct access, while the read cursor lives in the wrapped reader.
 */
package media;

import androidx.media3.common.util.ParsableBitArray;

/**
 * Reads bit fields from a byte array (media3 ParsableBitArray over the same array).
 */
public final class BitReader {
    public final byte[] data;
    private final ParsableBitArray bits;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        // A limit of 0 means the whole array; for example, 16 bytes give 128 readable bits.
        this.bits = new ParsableBitArray(data, limit == 0 ? data.length : limit);
    }

    public void setPosition(int bitPosition) {
        bits.setPosition(bitPosition);
    }

    public int readBits(int numBits) {
        return bits.readBits(numBits);
    }

    public void skipBits(int numBits) {
        bits.skipBits(numBits);
    }

    public int bitsLeft() {
        return bits.bitsLeft();
    }

    public boolean readBit() {
        return bits.readBit();
    }

    public void skipBit() {
        bits.skipBit();
    }
}
