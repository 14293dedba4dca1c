/*
 * An immutable value naming the output file and its two limits; FileOutputOptions.toCameraX reads
 * all three, and RecordingRecord.initializeRecording creates the file's parent folder.
 */
package video;

import java.io.File;

/** Where and how long a video is recorded: file size limit (0 = none), duration limit in ms (0 = none) and file. */
public final class FileOutputParams {
    public final long fileSizeLimit;
    public final long durationLimitMillis;
    public final File file;

    public FileOutputParams(long fileSizeLimit, long durationLimitMillis, File file) {
        this.fileSizeLimit = fileSizeLimit;
        this.durationLimitMillis = durationLimitMillis;
        this.file = file;
    }
}
