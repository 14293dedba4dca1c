/*
 * advance ignores null. Otherwise it sets current, clears pendingState and runs the listeners in
 * the order they were added, on the caller's thread.
 */
package app.pipeline;

import java.util.ArrayList;

/**
 * A step of a processing pipeline: advancing moves the pipeline to the pending state and tells
 * the listeners.
 */
public final class PipelineState {
    public final String name;
    public PipelineState pendingState;
    public PipelineState current;
    /**
     * Listeners must not add or remove entries while advance runs, because the for-each loop would
     * throw ConcurrentModificationException.
     */
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    public PipelineState(String name) {
        this.name = name;
        this.current = this;
    }

    public void advance(PipelineState next) {
        if (next == null) {
            return;
        }
        current = next;
        pendingState = null;
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
