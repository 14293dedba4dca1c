/*
 * Copies a response body from the InputStream in inputStream's c field to an output stream. A
 * length of -1 marks a chunked body, which is scanned byte by byte to find where it ends. Any
 * other length is copied in blocks until that many bytes have been written. The other methods
 * report the stored MIME type and length, and give no etag or description.
 */
package app.server;

import android.support.v4.media.f_2;

import com.bytedance.common.utility.Logger;

import app.http.StreamSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamResponse implements StreamSource {
    public final String mimeType;
    public final long length;

    public final f_2 inputStream;

    public StreamResponse(f_2 inputStream, String mimeType, long length) {
        this.inputStream = inputStream;
        this.mimeType = mimeType;
        this.length = length;
    }

    @Override
    public final void writeTo(OutputStream outputStream) throws IOException {
        Logger.d("c", "write to " + length);
        if (length == -1) {
            // Chunked body: copy until the CRLF that follows the terminating "0\r\n" chunk.
            int count = 0;
            // finished is set after a 0 chunk-size line, tagFound right after each CRLF, and done
            // when the line after the last chunk ends; remaining counts the data bytes plus CRLF
            // still to pass, and size builds the hex chunk size.
            boolean finished = false;
            boolean tagFound = false;
            boolean done = false;
            long remaining = 0;
            long size = 0;
            boolean inSize = true;
            byte[] buffer = new byte[4 * 1024];
            while (true) {
                int datum = 0;
                // A pass runs only while at least three slots are free, because one pass can store
                // up to three bytes.
                while (count < buffer.length - 2 && (datum = ((InputStream) inputStream.c).read()) >= 0) {
                    buffer[count++] = (byte) datum;
                    if (remaining > 0) {
                        // Chunk data and its trailing CRLF are copied without looking for a chunk size.
                        remaining--;
                    } else if (datum == 13) {
                        datum = ((InputStream) inputStream.c).read();
                        buffer[count++] = (byte) datum;
                        if (datum == 10) {
                            tagFound = true;
                            if (finished) {
                                done = true;
                                break;
                            }
                            // A chunk-size line ends here; its data and trailing CRLF follow.
                            remaining = size > 0 ? size + 2 : 0;
                            size = 0;
                            inSize = true;
                        }
                    } else {
                        // Hex digits add to size until the first non-digit, so anything after it
                        // on the size line is skipped.
                        int digit = inSize ? Character.digit(datum, 16) : -1;
                        if (digit >= 0) {
                            size = size * 16 + digit;
                        } else {
                            inSize = false;
                        }
                        if (tagFound) {
                            // Example: 5\r\nhello\r\n0\r\n\r\n sets size 5 and remaining 7 at the
                            // first CRLF, passes hello and its CRLF, sees 0 followed by CRLF here,
                            // then stops at the final CRLF.
                            if (datum == '0') {
                                int datum1 = ((InputStream) inputStream.c).read();
                                int datum2 = ((InputStream) inputStream.c).read();
                                buffer[count++] = (byte) datum1;
                                buffer[count++] = (byte) datum2;
                                if (datum1 == 13 && datum2 == 10) {
                                    finished = true;
                                }
                            }
                            tagFound = false;
                        }
                    }
                }
                outputStream.write(buffer, 0, count);
                // Copying ends at the closing CRLF or when a read returns -1.
                if (done || datum < 0) {
                    return;
                }
                count = 0;
            }
        } else {
            byte[] buffer = new byte[4 * 1024];
            int count = 0;
            try {
                do {
                    int n = ((InputStream) inputStream.c).read(buffer, 0, buffer.length);
                    // Example: length 10000 takes reads of up to 4096 bytes until the running
                    // count reaches 10000.
                    count += n;
                    outputStream.write(buffer, 0, n);
                } while (count < length);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached only by the fixed-length branch, because the chunked branch returns inside its
        // loop.
        Logger.d("c", "read end");
    }

    @Override
    public final String getEtag() {
        return null;
    }

    @Override
    public final String mimeType() {
        return mimeType;
    }

    @Override
    public final long length() {
        return length;
    }

    @Override
    public final String getDescription() {
        return null;
    }
}
