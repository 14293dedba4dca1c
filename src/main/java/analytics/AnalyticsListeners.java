/*
 * Delivers queued events to the registered consumers in first-in, first-out order. queue and the
 * poll in flush share the lock on this object. listeners is a copy-on-write list, so add may run
 * during delivery, and a listener added then receives only the events that follow.
 */
package analytics;

import androidx.media3.common.util.Consumer;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The analytics listeners of a player: events are queued and flush delivers the queued ones, in
 * order, to every listener.
 */
public final class AnalyticsListeners {
    public final CopyOnWriteArrayList<Consumer<Object>> listeners = new CopyOnWriteArrayList<>();
    private final ArrayDeque<Object> queued = new ArrayDeque<>();

    public void add(Consumer<Object> listener) {
        listeners.add(listener);
    }

    public synchronized void queue(Object event) {
        queued.add(event);
    }

    public void flush() {
        while (true) {
            Object event;
            synchronized (this) {
                // The lock is held only for the poll, not while listeners run, so a listener may
                // queue more events and this same loop delivers them before returning.
                event = queued.poll();
            }
            // ArrayDeque rejects null elements, so null here always means the queue is empty.
            if (event == null) {
                return;
            }
            for (Consumer<Object> listener : listeners) {
                listener.accept(event);
            }
        }
    }
}
