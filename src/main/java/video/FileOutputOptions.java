/*
 * Wraps the recording's file parameters and builds fresh CameraX options from them on every
 * toCameraX call.
 */
package video;

/** Output options of a file recording; toCameraX() gives CameraX's FileOutputOptions. */
public final class FileOutputOptions {
    public final FileOutputParams params;

    public FileOutputOptions(FileOutputParams params) {
        this.params = params;
    }

    public androidx.camera.video.FileOutputOptions toCameraX() {
        // The builder takes the file up front, then both limits are copied as given, so a 0 in
        // either keeps CameraX's no-limit meaning.
        androidx.camera.video.FileOutputOptions.Builder builder = new androidx.camera.video.FileOutputOptions.Builder(params.file);
        builder.setFileSizeLimit(params.fileSizeLimit);
        builder.setDurationLimitMillis(params.durationLimitMillis);
        return builder.build();
    }
}
