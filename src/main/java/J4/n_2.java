/*
 * One callback object that serves three listener interfaces: push, onStart and update all forward
 * their value to h, and create forwards to d. Implementers supply only h and d. Every incoming
 * value reaches the same h whichever interface it came through, so h must accept each kind, such
 * as an AiPracticeStartReq or a plain Object.
 */
package J4;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;

/**
 * Obfuscated value callbacks of the other app version: h(value) takes a value (a start request
 * about to be sent, a streamed chunk), d() makes a lazily created value. It serves the readable
 * listener names callers register it under: listener.PracticeListener (push),
 * app.base.PracticeListener (onStart), app.factory.ValueFactory (create).
 */
public interface n_2 extends listener.PracticeListener, app.base.PracticeListener, app.factory.ValueFactory {
    void h(Object value);

    Object d();

    @Override
    default void push(Object value) {
        h(value);
    }

    @Override
    default void onStart(AiPracticeStartReq request) {
        h(request);
    }

    /** Same as h: callers holding the callback itself pass the start request this way. */
    default void update(Object value) {
        h(value);
    }

    @Override
    default Object create() {
        return d();
    }
}
