/*
 * Wraps one FragmentTransaction, begun when the object is constructed: c queues add operations and
 * f commits them. Only add, op 1, is accepted, and any other op throws before the transaction is
 * touched. A FragmentTransaction can be committed only once, so each instance serves a single
 * commit.
 */
package androidx.fragment.app;

/**
 * Obfuscated name of the fragment library's back stack record (a fragment transaction) in the other
 * app version: c adds an operation, f commits. Hands on to a FragmentTransaction of the manager q.
 */
public final class a_2 {
    /** Operation code of an add. */
    public static final int OP_ADD = 1;

    public final FragmentManager q;
    /** Whether the transaction was added to the back stack. */
    public boolean g;
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.q = manager;
        this.transaction = manager.beginTransaction();
    }

    /** Adds an operation: op 1 adds fragment under tag to the container (0 = no container view). */
    public void c(int containerViewId, Fragment fragment, String tag, int op) {
        if (op != OP_ADD) {
            throw new IllegalArgumentException("Unsupported fragment operation " + op);
        }
        // An ID of 0 means no container: the fragment is added by tag alone and gets no parent
        // view.
        if (containerViewId == 0) {
            transaction.add(fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    /** Commits; allowStateLoss lets it run after the manager's state was saved. */
    public int f(boolean allowStateLoss, boolean unused) {
        // Both calls return the back stack entry ID, or a negative number when the transaction is
        // not on the back stack; plain commit throws if the manager's state is already saved.
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
