/*
 * Sink for streamed reply events; onChunk by default forwards the chunk to push, so implementers
 * need only write push.
 */
package listener;

import app.velrobex.model.AudioChunk;

/**
 * Receives the chunks of a streamed AI reply: push takes each event, onChunk is the text chunker's
 * name for the same delivery.
 */
public interface PracticeListener {
    void push(Object value);

    default void onChunk(AudioChunk chunk) {
        push(chunk);
    }
}
