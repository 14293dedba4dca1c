/*
 * Wraps a CameraX Recorder and tracks at most one pending and one active recording, each as a
 * RecordingRecord, together with a RecorderState. These fields change under lock, and
 * RecorderRunnable promotes the pending record to active. resume and stop hand the CameraX calls
 * to RecordingRunnable on the sequential executor, outside the lock. Records are matched to a
 * Recording by id, so a stale handle leaves the recorder alone.
 */
package video;

import encoder.EncoderFactory;
import executor.SequentialExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A video recorder: its CameraX Recorder, the pending and active recordings and their state
 * (read and set under lock by the caller), and the sequential executor its start and pause tasks
 * run on.
 */
public final class Recorder {
    public static final EncoderFactory DEFAULT_ENCODER_FACTORY = EncoderFactory.DEFAULT;

    public final Object lock = new Object();
    public final androidx.camera.video.Recorder recorder;
    public final MediaSpec mediaSpec;
    public final SequentialExecutor sequentialExecutor;
    public long lastGeneratedRecordingId;
    public RecorderState state = RecorderState.IDLING;
    public RecordingRecord pendingRecordingRecord;
    public RecordingRecord activeRecordingRecord;

    /** A recorder of the media spec; a null executor runs its tasks on a background thread. */
    public Recorder(Executor executor, MediaSpec mediaSpec, int videoCapabilitiesSource, EncoderFactory videoEncoderFactory,
            EncoderFactory audioEncoderFactory) {
        this.mediaSpec = mediaSpec;
        // Without a given executor, one single-thread executor is created for the sequential
        // executor alone; the CameraX builder then keeps its own default executor.
        Executor background = executor != null ? executor : Executors.newSingleThreadExecutor();
        this.sequentialExecutor = new SequentialExecutor(background);
        androidx.camera.video.Recorder.Builder builder = new androidx.camera.video.Recorder.Builder();
        if (executor != null) {
            builder.setExecutor(executor);
        }
        // A spec built without a selector leaves CameraX's default quality choice in place.
        if (mediaSpec.qualitySelector != null) {
            builder.setQualitySelector(mediaSpec.qualitySelector.selector);
        }
        this.recorder = builder.build();
    }

    /** The current value of an observable recorder field (the media spec). */
    public static Object getObservableData(Object observable) {
        return observable;
    }

    public void setState(RecorderState state) {
        synchronized (lock) {
            this.state = state;
        }
    }

    public static boolean isSameRecording(Recording recording, RecordingRecord record) {
        // Matches by id only, and a null record never matches, so a recorder with no pending or
        // active recording ignores the call.
        return record != null && recording.id == record.recordingId;
    }

    /** Drops a recording that could not start (the error code and cause go to the log). */
    public void finalizePendingRecording(RecordingRecord record, int errorCode, Throwable cause) {
        synchronized (lock) {
            // The id check leaves a different pending recording in place, but the state returns to
            // IDLING either way. The log line is written after the lock is released.
            if (pendingRecordingRecord != null && pendingRecordingRecord.recordingId == record.recordingId) {
                pendingRecordingRecord = null;
            }
            state = RecorderState.IDLING;
        }
        support.SupportUtils.logError("Recorder", "Recording " + record.recordingId + " finalized with error " + errorCode + ": " + cause);
    }

    /** Resumes the recording if it is the paused one (or keeps a pending one pending, unpaused). */
    public void resume(Recording recording) {
        RecordingRecord record;
        synchronized (lock) {
            // A pending recording has no CameraX recording yet, so resuming it only clears the
            // pause flag: PENDING_PAUSED becomes PENDING_RECORDING, and RecorderRunnable later
            // starts it unpaused.
            if (isSameRecording(recording, pendingRecordingRecord)) {
                if (state == RecorderState.PENDING_PAUSED) {
                    state = RecorderState.PENDING_RECORDING;
                }
                return;
            }
            if (!isSameRecording(recording, activeRecordingRecord) || state != RecorderState.PAUSED) {
                return;
            }
            state = RecorderState.RECORDING;
            record = activeRecordingRecord;
        }
        // The record is copied out under the lock and the CameraX resume (kind 1) runs later on
        // the executor, so the lock is not held during that call.
        sequentialExecutor.execute(new RecordingRunnable(this, record, 1));
    }

    /** Stops the recording (pending or active); the recorder goes back to idle. */
    public void stop(Recording recording) {
        RecordingRecord record = null;
        synchronized (lock) {
            // A pending recording was never started, so dropping its record is enough and no stop
            // task is queued.
            if (isSameRecording(recording, pendingRecordingRecord)) {
                pendingRecordingRecord = null;
                state = RecorderState.IDLING;
                return;
            }
            if (isSameRecording(recording, activeRecordingRecord)) {
                record = activeRecordingRecord;
                activeRecordingRecord = null;
                state = RecorderState.IDLING;
            }
        }
        // The active slot is already empty when the queued stop (kind 2) runs, since the runnable
        // keeps its own reference to the record.
        if (record != null) {
            sequentialExecutor.execute(new RecordingRunnable(this, record, 2));
        }
    }
}
