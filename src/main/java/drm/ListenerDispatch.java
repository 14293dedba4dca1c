/*
 * Created with its registry and dispatcher, with listener starting as that same dispatcher.
 * session and owner start null and released starts false; they are set later by whoever acquires
 * or releases the session.
 */
package drm;

import app.listener.ListenerOwner;

/**
 * A DRM session reference taken ahead of playback: the session acquired for it, the event
 * dispatcher it reports through, and whether it was released.
 */
public final class ListenerDispatch {
    public final ListenerRegistry registry;
    public final Object eventDispatcher;
    public ListenerOwner session;
    public ListenerOwner owner;
    public Object listener;
    public boolean released;

    public ListenerDispatch(ListenerRegistry registry, Object eventDispatcher) {
        this.registry = registry;
        this.eventDispatcher = eventDispatcher;
        this.listener = eventDispatcher;
    }
}
