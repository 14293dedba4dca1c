/*
 * Fixed 24-byte header holding version, flags, size and timestamp. It is written big-endian with
 * DataOutputStream and read back in the same order with DataInputStream. Equality and hashing
 * cover all four fields, so a header read from disk can be compared with an expected one.
 */
package app.storage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
    public final int version;
    public final int flags;
    public final long size;
    public final long timestamp;

    public FileHeader(int version, int flags, long size, long timestamp) {
        this.version = version;
        this.flags = flags;
        this.size = size;
        this.timestamp = timestamp;
    }

    public static FileHeader read(File file) throws IOException {
        try (DataInputStream dis = new DataInputStream(new FileInputStream(file))) {
            // The field order must match write. A file shorter than 24 bytes throws EOFException,
            // and any bytes after the header are ignored.
            return new FileHeader(dis.readInt(), dis.readInt(), dis.readLong(), dis.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // The old file is deleted first. If the delete fails, FileOutputStream still truncates the
        // file, and a failure partway through writing leaves a partial header.
        file.delete();
        try (DataOutputStream dos = new DataOutputStream(new FileOutputStream(file))) {
            dos.writeInt(this.version);
            dos.writeInt(this.flags);
            dos.writeLong(this.size);
            long timestamp = this.timestamp;
            dos.writeLong(timestamp);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other instanceof FileHeader) {
            FileHeader otherHeader = (FileHeader) other;
            return this.flags == otherHeader.flags
                    && this.size == otherHeader.size
                    && this.version == otherHeader.version
                    && this.timestamp == otherHeader.timestamp;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.flags, this.size, this.version, this.timestamp);
    }
}
