/*
 * Contract for reading an image's type and orientation from its header, from either an InputStream
 * or a ByteBuffer. The orientation reads also take a buffer pool.
 */
package app.image.decode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.image.pool.BufferPool;

public interface ImageHeaderParser {

    public abstract com.bumptech.glide.load.ImageHeaderParser.ImageType getTypeFromStream(InputStream inputstream)
            throws IOException;

    public abstract com.bumptech.glide.load.ImageHeaderParser.ImageType getTypeFromBuffer(ByteBuffer bytebuffer)
            throws IOException;

    public abstract int getOrientationFromBuffer(ByteBuffer bytebuffer, BufferPool pool)
            throws IOException;

    public abstract int getOrientationFromStream(InputStream inputstream, BufferPool pool)
            throws IOException;
}
