/*
 * Holds one registered listener with its own bookkeeping. Flags gathers the event flags recorded
 * for it in a SparseBooleanArray, while delivered and done are mutable markers the listener-set
 * code sets.
 */
package listener;

import android.util.SparseBooleanArray;

/**
 * One listener of a listener set: the event flags sent to it since its last iteration, whether an
 * event was delivered to it, and whether it was removed (then it gets no more events).
 */
public final class ListenerHolder<T> {
    public final T key;
    public final Flags sink = new Flags();
    public boolean delivered;
    public boolean done;

    public ListenerHolder(T key) {
        this.key = key;
    }

    /** The set of event flags collected for one listener. */
    public static final class Flags {
        public final SparseBooleanArray flags = new SparseBooleanArray();

        /**
         * append is fastest when flags arrive in rising order; a flag already present is simply
         * set to true again.
         */
        public void onIndex(int flag) {
            flags.append(flag, true);
        }
    }
}
