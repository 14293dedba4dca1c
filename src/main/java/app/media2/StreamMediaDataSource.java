/*
 * Adapts a SeekableStream to MediaDataSource by tracking the last offset read, so sequential reads
 * continue without seeking.
 */
package app.media2;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {


    public StreamMediaDataSource(SeekableStream stream) {
        this.stream = stream;
    }

    @Override
    public final void close() {

    }
    /**
     * Holds the stream offset after the last read. It is set to -1 after EOF or an error, which
     * forces a seek on the next read.
     */
    public long position;
    public final SeekableStream stream;
    @Override
    public final int readAt(long position,
                                       byte[] buffer,
                                       int offset,
                                       int size) {

        // A zero-size request returns 0 before the position is checked.
        if (size == 0) {
            return 0;
        }
        if (position < 0) {
            return -1;
        }
        try {
            // Seek only if needed
            long currentPosition=this.position;
            if (currentPosition != position) {
                stream.seek(position);
                this.position=position;
            }

            // Read no more than the stream has available, when it reports any
            int available = stream.input.available();
            // For example, with 100 bytes available and size 4096, this reads 100 bytes. When
            // available is 0, the full size is requested.
            int toRead = available > 0 && size > available ? available : size;
            int bytesRead = stream.read(buffer, offset, toRead);
            if (bytesRead < 0) {
                this.position = -1;
                return -1; // EOF
            }
            this.position += bytesRead;
            return bytesRead;
        } catch (IOException ex) {
            this.position = -1;
            return -1;
        }
    }
        @Override
        public final long getSize () {

            // Returning -1 tells MediaDataSource that the size is unknown.
            return -1;
        }

}
