/*
 * Single shared LifecycleOwner, held in i, whose lifecycle is the registry in f. The counters a
 * and b start at zero and the flags c and d start true. Nothing in this class changes them.
 */
package androidx.lifecycle;

/**
 * Obfuscated name of the process lifecycle owner of the other app version: the lifecycle of the
 * app as a whole, moved by counting started (a) and resumed (b) activities; c and d record that
 * ON_PAUSE and ON_STOP were sent.
 */
public final class L_2 implements LifecycleOwner {
    public static final L_2 i = new L_2();

    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final LifecycleRegistry f = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }
}
