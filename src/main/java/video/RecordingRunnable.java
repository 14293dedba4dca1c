/*
 * Performs one CameraX call on a record's recording. Recorder queues it on its sequential
 * executor, so queued calls keep their order.
 */
package video;

/** Acts on a started recording: kind 0 pauses, 1 resumes, 2 stops it. */
public final class RecordingRunnable implements Runnable {
    public final Recorder recorder;
    public final RecordingRecord record;
    public final int kind;

    public RecordingRunnable(Recorder recorder, RecordingRecord record, int kind) {
        this.recorder = recorder;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The recording stays null until RecordingRecord.start assigns it, so a task for an
        // unstarted record does nothing.
        androidx.camera.video.Recording recording = record != null ? record.recording : null;
        if (recording == null) {
            return;
        }
        switch (kind) {
            case 0:
                recording.pause();
                break;
            case 1:
                recording.resume();
                break;
            // Any kind other than 0 or 1 stops the recording.
            default:
                recording.stop();
                break;
        }
    }
}
