/*
 * Writes single bytes, byte arrays and 16- and 32-bit integers to a wrapped stream, ordering the
 * bytes of each integer by the byteOrder field. Every write goes to the stream kept in out, the
 * same object handed to the FilterOutputStream superclass. The variant field picks a switch branch
 * in each method; the branches differ only in the unsigned writers, where the default branch
 * range-checks the value and variant 0 does not.
 */
package app.media;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

/**
 * 按字节序写出数据的输出流
 *
 */
public final class ExifOutputStream extends FilterOutputStream {
    /**
     * Public and mutable, so changing it between calls switches the order used by later multi-byte
     * writes.
     */
    public ByteOrder byteOrder;
    /**
     * Zero selects the unchecked branch of writeUnsignedInt and writeUnsignedShort; any other
     * value selects the range-checked one.
     */
    public final int variant;
    public final OutputStream out;

    public ExifOutputStream(OutputStream paramOutputStream, ByteOrder byteOrder, int variant) {
        super(paramOutputStream);
        this.variant = variant;
        this.out = paramOutputStream;
        this.byteOrder = byteOrder;
    }

    /**
     * OutputStream.write(int) keeps only the low eight bits, so 0x1FF is written as 0xFF.
     */
    public void writeByte(int val) throws IOException {
        OutputStream out;
        switch (variant) {
            default:
                out = this.out;
                out.write(val);
                break;
            case 0:
                out = this.out;
                out.write(val);
                break;
        }
    }

    /**
     * Example: 0x12345678 goes out as 78 56 34 12 when little-endian and 12 34 56 78 when
     * big-endian; each shift plus mask yields one byte in 0..255.
     */
    public void writeInt(int val) throws IOException {
        OutputStream out;
        switch (variant) {
            default: {
                out = this.out;
                ByteOrder order = this.byteOrder;
                ByteOrder little_endian = ByteOrder.LITTLE_ENDIAN;
                if (order == little_endian) {
                    out.write(val & 0xFF);
                    out.write(val >>> 8 & 0xFF);
                    out.write(val >>> 16 & 0xFF);
                    out.write(val >>> 24 & 0xFF);
                } else if (order == ByteOrder.BIG_ENDIAN) {
                    out.write(val >>> 24 & 0xFF);
                    out.write(val >>> 16 & 0xFF);
                    out.write(val >>> 8 & 0xFF);
                    out.write(val & 0xFF);
                } else {
                    // Reached when byteOrder is neither constant, for example null: the value is
                    // dropped without writing or throwing.
                    return;
                }
                return;
            }
            case 0: {
                out = this.out;
                ByteOrder order = this.byteOrder;
                ByteOrder little_endian = ByteOrder.LITTLE_ENDIAN;
                if (order == little_endian) {
                    out.write(val & 0xFF);
                    out.write(val >>> 8 & 0xFF);
                    out.write(val >>> 16 & 0xFF);
                    out.write(val >>> 24 & 0xFF);
                } else if (order == ByteOrder.BIG_ENDIAN) {
                    out.write(val >>> 24 & 0xFF);
                    out.write(val >>> 16 & 0xFF);
                    out.write(val >>> 8 & 0xFF);
                    out.write(val & 0xFF);
                } else {
                    return;
                }
                return;
            }
        }
    }

    /**
     * The short is sign-extended to int and masking keeps its 16 bits: (short) -2 becomes 0xFFFE,
     * written FE FF little-endian.
     */
    public void writeShort(short val) throws IOException {
        OutputStream out;
        int num;
        switch (variant) {
            default: {
                num = val;
                out = this.out;
                ByteOrder order = this.byteOrder;
                ByteOrder little_endian = ByteOrder.LITTLE_ENDIAN;
                if (order == little_endian) {
                    out.write(num & 0xFF);
                    out.write(num >>> 8 & 0xFF);
                } else if (order == ByteOrder.BIG_ENDIAN) {
                    out.write(num >>> 8 & 0xFF);
                    out.write(num & 0xFF);
                } else {
                    return;
                }
                return;
            }
            case 0: {
                num = val;
                out = this.out;
                ByteOrder order = this.byteOrder;
                ByteOrder little_endian = ByteOrder.LITTLE_ENDIAN;
                if (order == little_endian) {
                    out.write(num & 0xFF);
                    out.write(num >>> 8 & 0xFF);
                } else if (order == ByteOrder.BIG_ENDIAN) {
                    out.write(num >>> 8 & 0xFF);
                    out.write(num & 0xFF);
                } else {
                    return;
                }
                return;
            }
        }
    }

    /**
     * The default branch rejects values above 0xFFFFFFFF; the cast keeps the low 32 bits, so
     * 4294967295L becomes -1 and is written as four 0xFF bytes.
     */
    public void writeUnsignedInt(long val) throws IOException {
        switch (this.variant) {
            default:
                if (val > 4294967295L) {
                    throw new IllegalArgumentException("val is larger than the maximum value of a 32-bit unsigned integer");
                }
                writeInt((int) val);
                return;
            // Without the check, higher bits are cut off: 0x100000001L is written as 1.
            case 0:
                writeInt((int) val);
                return;
        }
    }

    /**
     * Same scheme at 16 bits: in the default branch 65535 passes, casts to (short) -1 and is
     * written as FF FF, while 65536 throws.
     */
    public void writeUnsignedShort(int val) throws IOException {
        switch (this.variant) {
            default:
                if (val > 65535) {
                    throw new IllegalArgumentException("val is larger than the maximum value of a 16-bit unsigned integer");
                }
                writeShort((short) val);
                return;
            // Variant 0 truncates instead, so 65537 is written as 1.
            case 0:
                writeShort((short) val);
                return;
        }
    }

    @Override
    public void write(byte[] b) throws IOException {
        OutputStream out;
        switch (this.variant) {
            default:
                out = this.out;
                out.write(b);
                break;
            case 0:
                out = this.out;
                out.write(b);
                break;
        }
    }

    /**
     * Overrides FilterOutputStream's per-byte loop so the slice reaches the wrapped stream in one
     * call.
     */
    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        OutputStream out;
        switch (this.variant) {
            default:
                out = this.out;
                out.write(b, off, len);
                break;
            case 0:
                out = this.out;
                out.write(b, off, len);
                break;
        }
    }
}
