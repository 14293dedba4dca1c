/*
 * Describes one photo destination and turns it into CameraX OutputFileOptions. Only one target is
 * used, chosen by priority in toFileOptions, so the unused targets may be null. Metadata is
 * optional and is attached only when present.
 */
package camera;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import androidx.camera.core.ImageCapture;

import java.io.File;
import java.io.OutputStream;

/**
 * Where a captured photo is written: a file, or a media store entry (resolver, uri, values), or a
 * stream; with its metadata. toFileOptions() gives the CameraX output options.
 */
public final class OutputOptions {
    public final File file;
    public final ContentResolver contentResolver;
    public final Uri saveCollection;
    public final ContentValues contentValues;
    public final OutputStream outputStream;
    public final CaptureMetadata metadata;

    public OutputOptions(File file, ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues,
            OutputStream outputStream, CaptureMetadata metadata) {
        this.file = file;
        this.contentResolver = contentResolver;
        this.saveCollection = saveCollection;
        this.contentValues = contentValues;
        this.outputStream = outputStream;
        this.metadata = metadata;
    }

    public ImageCapture.OutputFileOptions toFileOptions() {
        ImageCapture.OutputFileOptions.Builder builder;
        // A file wins over a stream, and a stream wins over the media store. So if both file and
        // outputStream are set, the photo goes only to the file.
        if (file != null) {
            builder = new ImageCapture.OutputFileOptions.Builder(file);
        } else if (outputStream != null) {
            builder = new ImageCapture.OutputFileOptions.Builder(outputStream);
        } else {
            // This is the fallback when file and stream are both null, so contentResolver,
            // saveCollection and contentValues must all be set here.
            builder = new ImageCapture.OutputFileOptions.Builder(contentResolver, saveCollection, contentValues);
        }
        if (metadata != null) {
            builder.setMetadata(metadata.toMetadata());
        }
        return builder.build();
    }
}
