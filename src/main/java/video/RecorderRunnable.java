/*
 * Moves the pending recording into the active slot and starts it through CameraX, all while
 * holding the recorder's lock.
 */
package video;

/**
 * Starts the recorder's pending recording (kind 0 from idle, kind 1 after an error): it becomes the
 * active one, recording or, if paused meanwhile, paused.
 */
public final class RecorderRunnable implements Runnable {
    public final Recorder recorder;
    public final int kind;

    public RecorderRunnable(Recorder recorder, int kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecordingRecord record;
        boolean paused;
        synchronized (recorder.lock) {
            record = recorder.pendingRecordingRecord;
            if (record == null) {
                return;
            }
            recorder.pendingRecordingRecord = null;
            try {
                // The pending slot is already cleared, so if start throws,
                // finalizePendingRecording finds nothing to clear and only resets the state to
                // IDLING. Its nested synchronized on the same lock succeeds because Java monitors
                // are reentrant.
                record.start(recorder);
            } catch (RuntimeException e) {
                recorder.finalizePendingRecording(record, 1, e);
                return;
            }
            paused = recorder.state == RecorderState.PENDING_PAUSED;
            recorder.activeRecordingRecord = record;
            recorder.state = paused ? RecorderState.PAUSED : RecorderState.RECORDING;
        }
        // A pause that arrived while the recording was pending is applied right after start,
        // outside the lock.
        if (paused) {
            record.recording.pause();
        }
    }
}
