/*
 * Recorder and RecorderRunnable move between IDLING, the two pending states, RECORDING and PAUSED.
 */
package video;

/** A recorder's state, in CameraX's order. */
public enum RecorderState {
    CONFIGURING,
    PENDING_RECORDING,
    PENDING_PAUSED,
    IDLING,
    RECORDING,
    PAUSED,
    STOPPING,
    RESETTING,
    ERROR
}
