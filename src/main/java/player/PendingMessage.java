/*
 * Carries one message for a Target. After handling, markAsProcessed records whether the message
 * reached its target and wakes every thread waiting on this object.
 */
package player;

/**
 * A message for a player component (target), delivered with its type and payload; waiters are
 * woken once it is marked processed.
 */
public final class PendingMessage {
    /** The component a message is for. */
    public interface Target {
        void handleMessage(int type, Object payload) throws PlayerException;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    public boolean processed;
    public boolean delivered;

    public PendingMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markAsProcessed(boolean isDelivered) {
        // OR-ed, so a delivery once recorded stays true through later calls.
        this.delivered |= isDelivered;
        this.processed = true;
        // notifyAll requires the monitor, which synchronized holds here.
        notifyAll();
    }
}
