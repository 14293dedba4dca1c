/*
 * A singleton with a private constructor; defaultOf returns that single instance whatever owner it
 * is given.
 */
package extras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

/** The creation extras of an owner that gives none (the lifecycle library's EmptyCreationExtras). */
public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();

    private EmptyCreationExtras() {
    }

    /**
     * The default creation extras of an owner with a default factory: this lifecycle version's
     * factories take no extras, so every owner gives the empty ones.
     */
    public static CreationExtras defaultOf(HasDefaultViewModelProviderFactory owner) {
        // The owner is never read, so even null is accepted and every call returns the same
        // object.
        return INSTANCE;
    }
}
