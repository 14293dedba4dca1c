/*
 * Records one turn of raw audio into one file. onStart truncates the file and stamps the start
 * time, write appends chunks while a stream is open, and stop or destroy closes it. Every method
 * that touches the stream is synchronized on the writer, so a write never interleaves with a start
 * or stop. A failed open or write leaves output null, and later writes are dropped until the next
 * onStart.
 */
package recording;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

import app.crop.util.Logger2;

/**
 * Writes the microphone audio of the current user turn (16 kHz 16-bit PCM) to a file, from
 * {@link #onStart()} to {@link #stop()}, and remembers when the turn's recording started.
 */
public final class AudioRecordWriter {
    public final File file;
    /**
     * Kept in an AtomicLong so getStartTimeMillis can read it without taking the lock; 0 means no
     * turn is running.
     */
    private final AtomicLong startTimeMillis = new AtomicLong(0L);
    private FileOutputStream output;

    public AudioRecordWriter(File file) {
        this.file = file;
    }

    /** Starts a new turn: the file is written anew and the start time is taken now. */
    public synchronized void onStart() {
        // Closes a stream left from an earlier turn, so calling onStart twice without stop does
        // not leak it.
        closeOutput();
        startTimeMillis.set(System.currentTimeMillis());
        try {
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            // Passing false truncates the file, so each turn replaces the previous content instead
            // of appending to it.
            output = new FileOutputStream(file, false);
        } catch (IOException e) {
            Logger2.logError(e);
            output = null;
        }
    }

    /** Appends the first {@code length} bytes of {@code data}; nothing when no turn is running. */
    public synchronized void write(int length, byte[] data) {
        if (output == null || length <= 0) {
            return;
        }
        try {
            // Clamped to the array length, so a length of 5000 with a 4096-byte buffer writes 4096
            // bytes instead of throwing.
            output.write(data, 0, Math.min(length, data.length));
        } catch (IOException e) {
            Logger2.logError(e);
            // After a write error the stream is dropped, so the rest of this turn's chunks are
            // ignored.
            closeOutput();
        }
    }

    /** Ends the turn: the file is closed and the start time cleared. */
    public synchronized void stop() {
        closeOutput();
        startTimeMillis.set(0L);
    }

    /** Ends the turn and removes the file. */
    public synchronized void destroy() {
        // Stops first so the stream is closed before the file is deleted.
        stop();
        file.delete();
    }

    /** When the current turn's recording started; 0 when none runs. */
    public long getStartTimeMillis() {
        return startTimeMillis.get();
    }

    private void closeOutput() {
        if (output != null) {
            try {
                output.close();
            } catch (IOException e) {
                Logger2.logError(e);
            }
            output = null;
        }
    }
}
