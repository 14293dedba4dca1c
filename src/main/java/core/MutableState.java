/*
 * Holds an observable value that several threads can set. The value sits in an AtomicReference,
 * and each observer is wrapped in an ObserverEntry. Entries are kept in a map for lookup and in a
 * copy-on-write set for iteration. setValue bumps a version on every real change, and one thread
 * at a time dispatches. That thread loops until no newer version has arrived, so dispatch runs
 * outside the lock. addObserver replaces any earlier registration and notifies the new observer at
 * once. asFuture turns the current value into a completed future, or into a failed future when the
 * value is a FailureState.
 */
package core;

import observe.FailureState;
import observe.Observer;
import observe.ObserverEntry;
import observe.PracticeTypes;

import futures.FailedFuture;
import futures.Futures;
import futures.ValueFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class MutableState implements PracticeTypes {
    /**
     * Guards version, notifying and the listener map. Instances must come from create, because the
     * plain constructor leaves every field null.
     */
    public Object lock;

    /**
     * Holds an AtomicReference to the current value, even though the field is typed Serializable.
     */
    public Serializable value;

    /**
     * Rises once for each set that differs from the previous value; the notification loop compares
     * against it.
     */
    public int version;
    public boolean notifying;

    /**
     * A HashMap from each observer to its ObserverEntry, used to find and replace registrations.
     */
    public Serializable listeners;

    /**
     * A CopyOnWriteArraySet of the entries, so a notifying thread can iterate outside the lock
     * while observers are added or removed.
     */
    public Serializable observers;

    public static MutableState create(Object value) {
        MutableState state = new MutableState();
        state.lock = new Object();
        state.version = 0;
        state.notifying = false;
        state.listeners = new HashMap<>();
        state.observers = new CopyOnWriteArraySet<>();
        state.value = new AtomicReference<>(value);
        return state;
    }

    /**
     * Takes no lock itself; detach, addObserver and removeAllObservers call it while holding lock.
     * Removing an observer that is not registered does nothing.
     */
    public void removeObserver(Observer observer) {
        ObserverEntry wrapper = (ObserverEntry) ((Map) listeners).remove(observer);
        if (wrapper != null) {
            wrapper.active.set(false);
            ((CopyOnWriteArraySet) observers).remove(wrapper);
        }
    }

    public void removeAllObservers() {
        synchronized(lock) {
            // The loop iterates a copy of the keys because removeObserver changes the map during
            // the loop.
            for (Object observer : new HashSet<>(((Map) this.listeners).keySet())) {
                removeObserver((Observer) observer);
            }
        }
    }

    public void setValue(Object value) {
        int currentVersion;
        Iterator iterator;
        synchronized (lock) {
            // getAndSet stores the new value even when it is equal and then returns without
            // notifying; for example, setting 5 twice raises version only once.
            if (Objects.equals(((AtomicReference) this.value).getAndSet(value), value)) {
                return;
            }
            currentVersion = ++version;
            // a thread already notifying picks up the newer version
            if (notifying) {
                return;
            }
            notifying = true;
            // The iterator is a snapshot of the set, so it can be walked outside the lock without
            // concurrent-modification errors.
            iterator = ((CopyOnWriteArraySet) observers).iterator();
        }

        // If other sets raised version during a pass, the loop takes a fresh snapshot and
        // dispatches the latest version. For example, while version 3 is being dispatched, two
        // more sets lead to one more pass at version 5, not two passes.
        for (;;) {
            while (iterator.hasNext()) {
                ((ObserverEntry) iterator.next()).dispatch(currentVersion);
            }
            synchronized (lock) {
                if (version == currentVersion) {
                    notifying = false;
                    return;
                }

                iterator = ((CopyOnWriteArraySet) observers).iterator();
                currentVersion = version;
            }
        }
    }


    @Override public ListenableFuture asFuture() {
        Object val = ((AtomicReference) value).get();
        ValueFuture f;
        // A FailureState becomes a failed future carrying its cause; any other value completes at
        // once.
        if (val instanceof FailureState) {
            f = new FailedFuture(((FailureState)val).cause);
            return f;
        }
        f = Futures.immediateFuture(val);
        return f;
    }

    @Override public void detach(Observer observer) {
        synchronized(lock) {
            removeObserver(observer);
        }
    }

    @Override
    public void addObserver(Observer observer, Executor ordering) {
        ObserverEntry v;
        synchronized(lock) {
            // Removing first keeps at most one entry for each observer when the same observer is
            // added again.
            removeObserver(observer);

            v = new ObserverEntry((AtomicReference) value, ordering, observer);
            ((Map) this.listeners).put(observer, v);
            ((CopyOnWriteArraySet) observers).add(v);
        }
        // Version 0 is dispatched outside the lock, so the new observer is notified at once
        // instead of waiting for the next setValue.
        v.dispatch(0);
    }
}
