package androidx.lifecycle;

/** Obfuscated name of a lifecycle observer (LifecycleEventObserver). */
public interface t_2 extends LifecycleEventObserver {
}
