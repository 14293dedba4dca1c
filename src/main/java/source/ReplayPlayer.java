/*
 * Appends each handed event to a public list while holding the object's lock; the list keeps
 * arrival order and grows without bound.
 */
package source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import events.PlaybackEventHolder;

/**
 * Keeps the player events it is handed, in order, so they can be replayed to a listener that
 * arrives later.
 */
public final class ReplayPlayer {
    /** Request headers sent with the replayed media (none by default). */
    public static final Map HEADERS = Collections.unmodifiableMap(new HashMap());

    /**
     * Holds events in the order handleEvent received them; nothing shown here removes any.
     */
    public final List<PlaybackEventHolder> events = new ArrayList<>();

    public synchronized void handleEvent(PlaybackEventHolder event) {
        events.add(event);
    }
}
