/*
 * Reads an image's orientation from a file descriptor by wrapping it in a pooled buffered stream
 * and passing that stream to a header parser.
 */
package app.image.decode;

import app.image.exif.PooledBufferedInputStream;
import app.image.pool.BufferPool;

import com.bumptech.glide.load.data.n_2;

import java.io.FileInputStream;
import java.io.IOException;

public final class OrientationFileReader
    implements OrientationReader
{

    public final BufferPool arrayPool;
    public final n_2 fileDescriptorProvider;

    public OrientationFileReader(n_2 provider, BufferPool pool)
    {
        fileDescriptorProvider = provider;
        arrayPool = pool;
    }

    @Override
    public final int readOrientation(ImageHeaderParser imageheaderparser)
            throws IOException
    {
        BufferPool pool = arrayPool;
        n_2 provider = fileDescriptorProvider;
        PooledBufferedInputStream stream = null;
        int orientation;
        try
        {
            stream = new PooledBufferedInputStream(new FileInputStream(provider.c().getFileDescriptor()), pool);
            orientation = imageheaderparser.getOrientationFromStream(stream, pool);
        }
        catch(Throwable throwable)
        {
            // The stream is null if opening it failed, so only a stream that was created is
            // released before the error is rethrown.
            if(stream != null)
            {
                stream.release();
            }
            provider.c();
            throw throwable;
        }

        // On both paths the stream is released before the provider's c() is called again.
        stream.release();
        provider.c();
        return orientation;
    }
}
