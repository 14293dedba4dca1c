/*
 * An immutable pair of owner and side; nothing here checks that kind is 0 or 1.
 */
package app.listener;

/**
 * One end of a media callback: kind 0 is the source side, kind 1 the sink side of its owner.
 */
public final class CallbackHandle {
    public final Object owner;
    public final int kind;

    public CallbackHandle(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
