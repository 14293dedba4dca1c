/*
 * Filters the streamed chunks of a chat reply and forwards each non-empty text piece to
 * MathChatFragment.appendReply. Each piece is posted through a Handler on the main looper, so push
 * may be called off the main thread. recordId is set from outside through setRecordId.
 */
package ai.practice;

import android.os.Handler;
import android.os.Looper;

import app.practice.upload.StreamSessionManager;
import app.velrobex.model.AudioChunk;

/**
 * The reply stream of MathChatFragment: each text piece of the teacher's reply (text 2, formula 8)
 * goes to the fragment's list on the main thread.
 */
public final class MathChatEventHandler extends StreamSessionManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final MathChatFragment fragment;
    /** The record of the chat (the analogous problem the stream answers). */
    public String recordId;

    public MathChatEventHandler(MathChatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    @Override
    public final void push(Object value) {
        AudioChunk chunk = (AudioChunk) value;
        String text = chunk.text;
        // Chunks of any other type, and chunks with null or empty text, are dropped without a
        // post.
        if ((chunk.type == 2 || chunk.type == 8) && text != null && text.length() != 0) {
            // Each piece is posted on its own, and posts made from one thread run in order on the
            // main looper, so pieces reach the fragment in the order they arrived.
            MAIN.post(() -> fragment.appendReply(text));
        }
    }
}
