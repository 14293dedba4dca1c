/*
 * Ignores every recording event except Finalize; on Finalize it logs any error, then ORs
 * modeCapture into the owner's recordingFlags, leaving the other bits as they are.
 */
package listener;

import android.util.Log;

import androidx.camera.video.VideoRecordEvent;
import androidx.core.util.Consumer;

import app.practice.upload.VideoRecordController;

/**
 * Listens to a recording's events (kind 6: the practice video of VideoRecordController): a
 * recording that ends sets the controller's modeCapture bit, which the session's end
 * (CleanCameraCacheTask) waits for before it uploads the file; one that ends with an error is
 * logged too.
 */
public final class EventListener implements Consumer<VideoRecordEvent> {
    public final Object owner;
    public final int kind;

    public EventListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(VideoRecordEvent event) {
        if (event instanceof VideoRecordEvent.Finalize) {
            VideoRecordEvent.Finalize finalize = (VideoRecordEvent.Finalize) event;
            // Errors are only logged; the bit is set below either way.
            if (finalize.hasError()) {
                Log.e("VideoRecord", "recording ended with error " + finalize.getError(), finalize.getCause());
            }
            // kind is never checked: owner must be a VideoRecordController or this cast throws
            // ClassCastException.
            VideoRecordController controller = (VideoRecordController) owner;
            controller.recordingFlags |= controller.modeCapture;
        }
    }
}
