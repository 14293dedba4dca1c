package app.practice.upload;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;

import org.json.JSONObject;

import listener.PracticeListener;
import app.crop.util.Logger2;
import kotlin.jvm.internal.Intrinsics;
import app.velrobex.model.AudioChunk;
import sse.SseEventSource;

/**
 * Tracks SSE sessions, identified by the {@code SSE-UUID} request header, and routes their
 * events to per-session {@link TextChunker}s.
 *
 * <p>Only the active session ({@link #activeId}) and the one before it ({@link #previousId}) are
 * processed. An event from any other session removes that session and cancels its call.
 *
 * <pre>
 *   Time:        0s        2s
 *   Session S1:  [=======]  <- Active, activeId=S1
 *   Session S2:            [=======] <- New active, activeId=S2, previousId=S1
 *                          ↑
 *                         start
 * </pre>
 */
public abstract class StreamSessionManager implements PracticeListener {
    /* ===== Configuration ===== */
    /** Flags passed to each session's {@link TextChunker}. */
    public final int flags;

    /* ===== Session State ===== */
    /**
     * Timestamp when the currently active session started (epoch millis).
     *
     * <p>Values:
     *
     * <ul>
     *   <li>{@code 0} - No active session (idle or after reset)
     *   <li>{@code > 0} - Active session started at this time
     * </ul>
     *
     * <p>Purpose:
     *
     * <ul>
     *   <li>{@link #beginSession(String)}: Updated when a new session becomes active
     *   <li>{@link #reset}: Set to 0 to clear active session state
     * </ul>
     */
    public final AtomicLong lastActive = new AtomicLong(0);

    /**
     * ID of the session currently receiving events (current session).
     *
     * <p>Session lifecycle:
     *
     * <ul>
     *   <li>Set in {@link #beginSession(String)}
     *   <li>Old value is preserved in {@link #previousId} before being replaced
     *   <li>Events from sessions other than activeId/previousId are ignored via the filter in
     *       {@link #onSourceEvent}
     * </ul>
     */
    public volatile String activeId;

    /**
     * ID of the previous session (one-time backward reference).
     *
     * <p>Purpose: Allow in-flight events of the old session to still be processed.
     *
     * <p>Lifecycle:
     *
     * <ul>
     *   <li>Set when a new session starts (old activeId is saved here)
     *   <li>Used by {@link #onSourceEvent} filter: {@code requestId.equals(activeId) ||
     *       requestId.equals(previousId)}
     *   <li>Used by {@link #cancelOtherSessions} to determine which session to preserve
     *   <li>Reset to null in {@link #reset}
     * </ul>
     */
    public volatile String previousId;

    /** Per-session chunkers keyed by session id. */
    public final ConcurrentHashMap sessions = new ConcurrentHashMap<>();

    /**
     * @param flags flags passed to each session's chunker
     */
    public StreamSessionManager(int flags) {
        this.flags = flags;
    }

    /**
     * Does nothing while no session is active, so a second reset is a no-op and the queue is not
     * cleared again.
     */
    public final void reset() {
        if (!isActive()) return;
        lastActive.set(0);
        previousId = null;
        // Both ids are nulled before cancelOtherSessions runs, so every registered session has its
        // call cancelled.
        activeId = null;
        cancelOtherSessions();
        clearQueue();
    }

    /**
     * Cancels the calls of all sessions except activeId and previousId, and removes them from the
     * session map.
     *
     * <p>Flow example:
     *
     * <pre>
     *   Sessions: S1, S2, S3, S4
     *   activeId: S4
     *   previousId: S3
     *
     *   Result:
     *   - S1: Cancelled
     *   - S2: Cancelled
     *   - S3: Call kept (previousId)
     *   - S4: Call kept (activeId)
     * </pre>
     *
     * <p>Called from {@link #beginSession(String)} and {@link #reset}.
     */
    public final void cancelOtherSessions() {
        // Iterate over all sessions
        for (Map.Entry entry : (Set<Map.Entry>) sessions.entrySet()) {
            // Skip if this session should be preserved
            if (!entry.getKey().equals(activeId) && !entry.getKey().equals(previousId)) {
                // Clean up the session
                sessions.remove(entry.getKey());
                // Cancel the session's call
                TextChunker chunker = (TextChunker) entry.getValue();
                // Only set once onSourceOpen has run for the session; a chunker created in
                // beginSession has no reference yet and its call cannot be cancelled here.
                Reference contextRef = chunker.contextRef;

                if (contextRef != null) {
                    // The reference is weak, so the event source may already be collected; then
                    // there is nothing to cancel.
                    SseEventSource es = (SseEventSource) contextRef.get();
                    if (es != null) es.call.cancel();
                }
            }
        }
    }

    /**
     * Driven only by lastActive, which beginSession sets to the current time and reset sets to 0.
     */
    public final boolean isActive() {
        return lastActive.get() > 0;
    }

    /** Called by {@link #reset} after the sessions have been cleared. */
    public void clearQueue() {}

    public void onSourceClosed(SseEventSource eventSource) {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");

        final String requestId = eventSource.request.header("SSE-UUID");
        Logger2.info("EventSourceListener==>onClosed:{\"id\"=" + requestId + "}");
        // A request without the header cannot be matched to a session and is ignored.
        if (requestId == null || requestId.length() == 0) {
            return;
        }

        TextChunker removed = (TextChunker) sessions.remove(requestId);
        // The chunker is removed whatever the session, but only the active or previous session
        // gets its remaining output finished.
        if (removed != null && (requestId.equals(activeId) || requestId.equals(previousId))) {
            removed.finish();
        }
    }

    public void onSourceEvent(SseEventSource source, String id, String type, String data) {

        // ====================================================================
        //   Layer 1: Event Filtering (Should we process this session?)
        // ====================================================================
        // Skip events from sessions that are being filtered out (not active/previous)
        final String requestId =
                source.request.header("SSE-UUID"); // Get session identifier from request header
        Logger2.info("EventSourceListener==>onEvent:{\"id\"=" + requestId + ",\"data\"=" + data + "}");
        // A null header id here only passes when activeId or previousId is also null.
        if (!Objects.equals(requestId, activeId) && !Objects.equals(requestId, previousId)) {
            // 1. Remove the chunker for this session ID from the map
            final TextChunker chunker = (TextChunker) sessions.remove(requestId);

            // 2. If a mapped chunker existed (meaning it was a valid session previously)
            if (chunker != null) {
                // Cancel the network request
                source.call.cancel();
            }

            // 3. Return without further processing
            return;
        }

        // ====================================================================
        //   Layer 2: Chunker lookup
        // ====================================================================
        if (RecordSession.firstEventAt <= 0)
            RecordSession.firstEventAt = System.currentTimeMillis();
        // Present only while the session is registered; a close, failure or cancelOtherSessions
        // removes it.
        TextChunker chunker =
                (TextChunker) sessions.get(requestId);

        // ====================================================================
        //   Layer 3: Event Processing (Process and output events)
        // ====================================================================
        if (chunker == null) {
            // The completion hook still runs with no chunker, so the listener can be notified for
            // an active session already closed.
            onTaskDone(requestId);
            return;
        }
        try {
            final JSONObject json = new JSONObject(data);

            // 1. process error messages
            if (json.optBoolean("is_error")) {
                // Error events carry the raw data and return early, so completion and content
                // fields in the same message are not processed.
                chunker.callback.push(
                        new AudioChunk(
                                "",
                                1073741824,
                                data));
                onTaskDone(requestId);
                return;
            }

            // 2. process control field: extend request
            if (Boolean.TRUE.equals(json.remove("is_need_extend"))) {
                chunker.callback.push(new AudioChunk(chunker.messageId, 64, null));
            }

            // 3. process control field: task completion flag
            boolean isTaskDone = Boolean.TRUE.equals(json.remove("is_task_done"));

            // 4. process keyword from json messages
            String keyword = json.optString("keyword");
            // A message with a keyword is forwarded whole and its content is not fed to the
            // chunker.
            if (!keyword.isEmpty()) {
                chunker.callback.push(
                        new AudioChunk(chunker.messageId, 4, json.toString()));
            } else {
                // 5. process content from json messages
                Object content = json.remove("content");
                String txt = content != null ? content.toString() : null;
                if (txt != null && !txt.isEmpty()) {
                    // Text goes both to the chunker and to its buffer, which StreamEventBuffer
                    // keeps as pendingText.
                    chunker.feed(txt);
                    chunker.buffer.append(txt);
                }

                // 6. forward the remaining fields
                if (json.length() > 0) {
                    chunker.callback.push(new AudioChunk(chunker.messageId, 4, json.toString()));
                }
            }

            // 7. process is_task_done logic at the end of json messages
            if (isTaskDone) {
                // Pending output is emitted before the completion event is pushed, so it reaches
                // the queue first.
                chunker.emit(2);
                // Signal task completion to the listener
                chunker.callback.push(new AudioChunk(chunker.messageId, 1024, null));
            }
        } catch (Exception e) {
            // A malformed JSON payload is only logged; onTaskDone still runs below.
            Logger2.error("onEvent", e);
        }
        // Runs for every handled event, not only on completion; subclasses guard against repeated
        // notification.
        onTaskDone(requestId);
    }

    public void onSourceFailure(SseEventSource source, Throwable t, Response response) {
        Intrinsics.checkNotNullParameter(source, "eventSource");

        final String id = source.request.header("SSE-UUID");
        Logger2.warn(
                "EventSourceListener==>onFailure:"
                        + "id="
                        + id
                        + " \n"
                        + Logger2.stackTraceOf(t)
                        + " ");

        if (id == null || id.length() == 0) {
            return;
        }

        // Remove the session; if it was the active one, report the failure
        if (sessions.remove(id) != null && id.equals(activeId)) {
            // Only the active session reports a failure; a failing previous session is dropped
            // silently.
            push(
                    new AudioChunk(
                            id,
                            1073741824,
                            t != null ? t.getMessage() : null));
        }
    }

    public void onSourceOpen(SseEventSource eventSource,
                           Response response) {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");

        // ====== Get requestId from header ======
        final String requestId = eventSource.request.header("SSE-UUID");
        Logger2.info("EventSourceListener==>onOpen:{\"id\"=" + requestId + "}");
        if (requestId == null || requestId.length() <= 0) {
            return;
        }

        // ====== Layer 1: Session Filtering ======
        if (!requestId.equals(activeId)
                && !requestId.equals(previousId)) {
            // Opens of sessions other than active or previous get no chunker, so their later
            // events are dropped.
            return;
        }

        // ====== Layer 2: Chunker Lifecycle Management ======
        TextChunker chunker =
                (TextChunker) sessions.get(requestId);
        if (chunker == null) {
            // Recreates a chunker when beginSession's one was removed meanwhile.
            chunker = new TextChunker(requestId, flags, this);
            sessions.put(requestId, chunker);
        }

        // ====== Layer 3: EventSource Reference Caching ======
        chunker.contextRef = new WeakReference<>(eventSource);
    }

    /** Called after an event of the active or previous session has been handled. */
    public void onTaskDone(String taskId) {}

    /** Lifecycle hook: called at the end of {@link #beginSession(String)}. */
    public void onSessionStart() {}

    /**
     * Makes {@code id} the active session. The old active session becomes {@link #previousId}
     * and all other sessions are cancelled.
     */
    public final void beginSession(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        // Keeps previousId unchanged when no session was active, so after reset it stays null.
        if (activeId != null && !activeId.isEmpty()) {
            // Back up current session as previousId
            // (allows in-flight events from old session to still be processed)
            previousId = activeId;
        }

        // Update active session ID and timestamp
        activeId = id;
        // Set before cancelling, so isActive is already true during cancelOtherSessions and
        // onSessionStart.
        lastActive.set(System.currentTimeMillis());

        // Clean up: cancel sessions that are no longer needed (except active and previous)
        cancelOtherSessions();

        // Initialize new chunker for this session
        if (!id.isEmpty()) {
            // Added after cancelOtherSessions, so only the new session and the previous one keep
            // registered chunkers.
            sessions.put(id, new TextChunker(id, flags, this));
        }

        // Runs last so overrides see the new activeId and previousId.
        onSessionStart();
    }
}
