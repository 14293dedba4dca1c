/*
 * Keeps what is needed to start one CameraX recording and, once started, the CameraX Recording
 * itself. initializeRecording must run before start, because start passes the stored context to
 * prepareRecording. RecordingRunnable later pauses, resumes or stops the stored recording.
 */
package video;

import android.content.Context;

import androidx.camera.video.PendingRecording;
import androidx.camera.video.VideoRecordEvent;
import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/** One recording the recorder holds: its output, listener and audio choice, and its CameraX recording once started. */
public final class RecordingRecord {
    public final FileOutputOptions outputOptions;
    public final Executor callbackExecutor;
    public final Consumer<VideoRecordEvent> eventListener;
    public final boolean hasAudioEnabled;
    public final boolean isPersistent;
    public final long recordingId;
    public Context context;
    public androidx.camera.video.Recording recording;

    public RecordingRecord(FileOutputOptions outputOptions, Executor callbackExecutor, Consumer<VideoRecordEvent> eventListener,
            boolean hasAudioEnabled, boolean isPersistent, long recordingId) {
        this.outputOptions = outputOptions;
        this.callbackExecutor = callbackExecutor;
        this.eventListener = eventListener;
        this.hasAudioEnabled = hasAudioEnabled;
        this.isPersistent = isPersistent;
        this.recordingId = recordingId;
    }

    /** Keeps the context the recording is made in; its output folder is created. */
    public void initializeRecording(Context context) {
        this.context = context;
        // getParentFile is null for a bare file name, and then no folder is created; mkdirs also
        // creates any missing parent folders.
        java.io.File parent = outputOptions.params.file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
    }

    /** Starts the CameraX recording on the recorder. */
    @SuppressWarnings("MissingPermission")
    public void start(Recorder recorder) {
        PendingRecording pending = recorder.recorder.prepareRecording(context, outputOptions.toCameraX());
        // withAudioEnabled returns a new PendingRecording, so the result is reassigned. Audio
        // capture requires the caller to hold the record-audio permission that the suppressed lint
        // check refers to.
        if (hasAudioEnabled) {
            pending = pending.withAudioEnabled();
        }
        // The listener receives CameraX's recording events on callbackExecutor. The returned
        // recording is kept so RecordingRunnable can act on it later.
        recording = pending.start(callbackExecutor, eventListener);
    }
}
