/*
 * Reads unsigned big-endian values and raw bytes from a ByteBuffer, advancing its position as it
 * goes.
 */
package app.image.decode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.image.exif.ByteReader;
import app.image.exif.EndOfDataException;

public final class ByteBufferReader implements ByteReader
{

    public final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer bytebuffer)
    {
        buffer = bytebuffer;
        // The order is set on the passed buffer itself, not on a copy.
        bytebuffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public final long skip(long l)
    {
        // Skips at most the remaining bytes: with 10 left, skip(25) moves 10 and returns 10.
        int i = (int)Math.min(buffer.remaining(), l);
        ByteBuffer bytebuffer = buffer;
        bytebuffer.position(i + bytebuffer.position());
        return (long)i;
    }

    @Override
    public final short readUInt8() throws EndOfDataException
    {
        ByteBuffer bytebuffer = buffer;
        if(bytebuffer.remaining() < 1)
        {
            throw new EndOfDataException();
        } else
        {
            return (short)(bytebuffer.get() & 0xff);
        }
    }

    @Override
    public final int readUInt16() throws EndOfDataException
    {
        // The high byte is read first, so bytes 0x12 then 0x34 give 0x1234.
        return readUInt8() << 8 | readUInt8();
    }

    @Override
    public final int read(int i, byte abyte0[])
    {
        ByteBuffer bytebuffer = buffer;
        i = Math.min(i, bytebuffer.remaining());
        // Returns -1 when nothing is copied, which also happens when i is 0 while bytes remain.
        if(i == 0)
        {
            return -1;
        } else
        {
            bytebuffer.get(abyte0, 0, i);
            return i;
        }
    }
}
