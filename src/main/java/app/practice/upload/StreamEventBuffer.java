package app.practice.upload;

import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;

import okhttp3.Response;

import velrobex.VelroBexTaskLambda;
import app.callback.ValueSupplier;
import kotlin.jvm.internal.Intrinsics;
import app.velrobex.model.AudioChunk;
import sse.SseEventSource;

/**
 * Queues events of the active and previous sessions for polling and notifies the listener once per
 * session.
 */
public final class StreamEventBuffer extends StreamSessionManager {

    /** Invoked once per session when its task is done. */
    public final ValueSupplier listener;

    /** Placeholder event returned while the active session is still pending. */
    public final AudioChunk emptyEvent = new AudioChunk("", 1, null);

    /** Queue of events from the active and previous sessions. */
    public final LinkedBlockingDeque pendingEvents = new LinkedBlockingDeque<>();

    /** Guards against duplicate onTaskDone emission per session. */
    public boolean taskDone;

    /** Session ID recorded with the last queued completion event; prevents duplicates. */
    public String lastFinalId;

    /** Non-empty text of the previously tracked buffer. */
    public String savedContent;

    /** Text buffer of the active session, captured in onSourceOpen. */
    public StringBuilder pendingText;

    public StreamEventBuffer(VelroBexTaskLambda listener) {
        // Flags are always 0 for chunkers created here.
        super(0);
        this.listener = listener;
    }

    // ── PracticeListener callbacks ──

    @Override
    public void push(Object value) {
        AudioChunk event = (AudioChunk) value;

        // Filter: only keep events from active or previous session
        if (!event.id.equals(activeId) && !event.id.equals(previousId)) {
            // Drops events of any other session, including those pushed by a chunker after its
            // session was replaced.
            return;
        }

        // Completion (1024) and error (1073741824) events go to the front of the queue;
        // a completion event is queued only once per session
        int type = event.type;
        if (type == 1024) {
            if (!event.id.equals(lastFinalId)) {
                // Front insertion means completion and error events are polled before earlier
                // queued content.
                pendingEvents.addFirst(event);
                // Records the event's own session, so each session's completion is queued once.
                lastFinalId = event.id;
            }
        } else if (type == 1073741824) {
            pendingEvents.addFirst(event);
        } else {
            pendingEvents.add(event);
        }
    }

    // watching event stream callback
    @Override
    public void onSourceOpen(SseEventSource eventSource, Response response) {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        super.onSourceOpen(eventSource, response);
        // Tracks the active session's buffer even when the opened source belongs to the previous
        // session.
        String id = activeId;
        if (id == null || id.isEmpty()) {
            return;
        }
        // Keep the text of the previous buffer and track the active session's buffer
        TextChunker chunker = (TextChunker) sessions.get(id);
        StringBuilder buffer = chunker != null ? chunker.buffer : null;
        if (buffer != null) {
            String text = pendingText != null ? pendingText.toString() : null;
            if (text != null && text.length() > 0) {
                // An empty buffer does not overwrite earlier saved text.
                savedContent = text;
            }
            pendingText = buffer;
        }
    }

    // ── StreamSessionManager overrides ──

    @Override
    public void clearQueue() {
        pendingEvents.clear();
    }

    @Override
    public void onTaskDone(String taskId) {
        // Only first completion per session notifies the listener
        if (taskDone) return;
        // Notify if taskId matches the current session, or the previous one
        // when no session is active
        if (Objects.equals(taskId, activeId)
                || (activeId == null && taskId != null && taskId.equals(previousId))) {
            taskDone = true;
            listener.get();
        }
    }

    @Override
    public void onSessionStart() {
        // Allow the new session to notify the listener again.
        taskDone = false;
    }

    // ── queue polling ──

    /**
     * Returns the first queued event that belongs to the active session, has no session, or
     * matches {@code filter}; other events are discarded. When the queue is exhausted, returns
     * {@link #emptyEvent} while the active session is still registered or started less than 200ms
     * ago, otherwise {@code null}.
     */
    public AudioChunk pollMatching(int filter, AudioChunk event, boolean isFirstPoll) {
        // Events flagged as last are skipped
        if (event != null && event.handled) {
            if (isFirstPoll) {
                // On the first poll the event was already taken off the queue, so the next one is
                // taken with poll.
                return pollMatching(filter, (AudioChunk) pendingEvents.poll(), true);
            }
            // Later calls only peek, so the skipped event is still at the head and is removed
            // here.
            pendingEvents.poll();
            AudioChunk next = (AudioChunk) pendingEvents.peekFirst();
            return pollMatching(filter, next, false);
        }
        // Events with an empty session id are always delivered.
        if (event != null && (event.id.length() == 0 || event.id.equals(activeId))) {
            return event;
        }
        // Any bit of the event type shared with the filter lets an event of another session
        // through.
        if (event != null && (event.type & filter) > 0) {
            return event;
        }
        if (event != null) {
            // Wrong session — skip and poll next
            if (isFirstPoll) {
                return pollMatching(filter, (AudioChunk) pendingEvents.poll(), true);
            }
            pendingEvents.poll();
            AudioChunk next = (AudioChunk) pendingEvents.peekFirst();
            return pollMatching(filter, next, false);
        }
        // event == null (queue exhausted)
        long elapsed = System.currentTimeMillis() - lastActive.get();
        String id = activeId;
        // Example: a session started 150ms ago but already removed still yields emptyEvent; at
        // 250ms it yields null.
        boolean ready =
                id != null && !id.isEmpty()
                        ? sessions.containsKey(id) || elapsed < 200
                        : elapsed < 200;
        return ready ? emptyEvent : null;
    }
}
