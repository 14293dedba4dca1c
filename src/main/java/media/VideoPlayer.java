/*
 * Wraps a Player through ForwardingPlayer and keeps its own record of registered listeners.
 * Listeners.add and remove register with the forwarded player and also track each listener in a
 * copy-on-write list. sendEvent delivers an event the app builds itself to that list only.
 */
package media;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's video player: a media3 Player (forwarding to the ExoPlayer it wraps) whose listeners
 * can be added through the listeners field.
 */
public class VideoPlayer extends ForwardingPlayer {
    public final Listeners listeners = new Listeners();

    public VideoPlayer(Player player) {
        super(player);
    }

    /**
     * The player's listener set: add and remove register with the wrapped player; events the app
     * sends itself go to every listener added here.
     */
    public final class Listeners {
        private final CopyOnWriteArrayList<Player.Listener> added = new CopyOnWriteArrayList<>();

        public boolean add(Player.Listener listener) {
            addListener(listener);
            // addIfAbsent keeps one entry per listener even if add is called twice; add always
            // returns true.
            added.addIfAbsent(listener);
            return true;
        }

        public boolean remove(Player.Listener listener) {
            removeListener(listener);
            // Returns whether the listener was in the local list.
            return added.remove(listener);
        }

        /** Hands event (a ListenerSet.Event of Player.Listener) to each added listener; eventFlag names it. */
        @SuppressWarnings("unchecked")
        public void sendEvent(int eventFlag, Object event) {
            ListenerSet.Event<Player.Listener> delivery = (ListenerSet.Event<Player.Listener>) event;
            // Iterates a snapshot, so listeners may add or remove themselves during delivery
            // without an exception.
            for (Player.Listener listener : added) {
                delivery.invoke(listener);
            }
        }
    }
}
