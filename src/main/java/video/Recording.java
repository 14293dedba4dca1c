/*
 * The caller's handle to one recording, known by id. It keeps nothing but a stopped flag and
 * forwards resume and close to its Recorder, which finds the matching record.
 */
package video;

import java.util.concurrent.atomic.AtomicBoolean;

/** A recording handed to the caller: resume() and close() act on it through its recorder. */
public final class Recording implements AutoCloseable {
    public final Recorder recorder;
    public final long id;
    public final FileOutputOptions outputOptions;
    public final AtomicBoolean stopped;

    /** finalizedOnCreation: the recording failed to start and is already stopped. */
    public Recording(Recorder recorder, long id, FileOutputOptions outputOptions, boolean finalizedOnCreation) {
        this.recorder = recorder;
        this.id = id;
        this.outputOptions = outputOptions;
        this.stopped = new AtomicBoolean(finalizedOnCreation);
    }

    public void resume() {
        // Resuming after close, or on a handle created already finalized, throws instead of
        // reaching the recorder.
        if (stopped.get()) {
            throw new IllegalStateException("The recording has been stopped.");
        }
        recorder.resume(this);
    }

    /** Stops the recording; later calls do nothing. */
    @Override
    public void close() {
        // getAndSet makes the check and the flag change one atomic step, so two racing close calls
        // still stop the recorder once.
        if (!stopped.getAndSet(true)) {
            recorder.stop(this);
        }
    }
}
