/*
 * Supplies view-model creation extras on demand: a() is the no-argument callback, it delegates to
 * creationExtras(), and that method returns the shared EmptyCreationExtras instance. The int given
 * at construction picks a switch branch in both methods, but every branch, default included,
 * yields the same object, so any value gives the same result. UserGenderFragment builds one with 0
 * and hands it to its ViewModelLazy as the extras producer.
 */
package app.account.ui;

import androidx.fragment.app.Fragment;

public final class ActivityCreationExtrasProvider extends C5.j_2 implements B5.a_2 {
    /**
     * The fragment these extras are for; the provider keeps this reference for as long as it
     * lives, so holding the provider also holds the fragment.
     */
    public final Fragment fragment;

    public ActivityCreationExtrasProvider(Fragment fragment, int childArity) {
        // The superclass always gets 0, whatever childArity is.
        super(0);
        this.childArity = childArity;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        // Returns the extras typed as Object for the callback; a caller that casts the result to
        // CreationExtras gets EmptyCreationExtras.INSTANCE for any childArity, including negative
        // values or values above 21.
        switch (childArity) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            case 2:
                return creationExtras();
            case 3:
                return creationExtras();
            case 4:
                return creationExtras();
            case 5:
                return creationExtras();
            case 6:
                return creationExtras();
            case 7:
                return creationExtras();
            case 8:
                return creationExtras();
            case 9:
                return creationExtras();
            case 10:
                return creationExtras();
            case 11:
                return creationExtras();
            case 12:
                return creationExtras();
            case 13:
                return creationExtras();
            case 14:
                return creationExtras();
            case 15:
                return creationExtras();
            case 16:
                return creationExtras();
            case 17:
                return creationExtras();
            case 18:
                return creationExtras();
            case 19:
                return creationExtras();
            case 20:
                return creationExtras();
            case 21:
                return creationExtras();
            default:
                return creationExtras();
        }
    }

    /** The creation extras for the view model (this lifecycle version has none). */
    public final extras.CreationExtras creationExtras() {
        // The switch on childArity only picks a branch; all 23 branches, cases 0 to 21 plus
        // default, return the same singleton, so a new extras source would have to be added in
        // each branch meant to use it.
        switch (childArity) {
            case 0:
                // Lifecycle 2.3.1 has no default creation extras, so none are given.
                return extras.EmptyCreationExtras.INSTANCE;
            case 1:
                return extras.EmptyCreationExtras.INSTANCE;
            case 2:
                return extras.EmptyCreationExtras.INSTANCE;
            case 3:
                return extras.EmptyCreationExtras.INSTANCE;
            case 4:
                return extras.EmptyCreationExtras.INSTANCE;
            case 5:
                return extras.EmptyCreationExtras.INSTANCE;
            case 6:
                return extras.EmptyCreationExtras.INSTANCE;
            case 7:
                return extras.EmptyCreationExtras.INSTANCE;
            case 8:
                return extras.EmptyCreationExtras.INSTANCE;
            case 9:
                return extras.EmptyCreationExtras.INSTANCE;
            case 10:
                return extras.EmptyCreationExtras.INSTANCE;
            case 11:
                return extras.EmptyCreationExtras.INSTANCE;
            case 12:
                return extras.EmptyCreationExtras.INSTANCE;
            case 13:
                return extras.EmptyCreationExtras.INSTANCE;
            case 14:
                return extras.EmptyCreationExtras.INSTANCE;
            case 15:
                return extras.EmptyCreationExtras.INSTANCE;
            case 16:
                return extras.EmptyCreationExtras.INSTANCE;
            case 17:
                return extras.EmptyCreationExtras.INSTANCE;
            case 18:
                return extras.EmptyCreationExtras.INSTANCE;
            case 19:
                return extras.EmptyCreationExtras.INSTANCE;
            case 20:
                return extras.EmptyCreationExtras.INSTANCE;
            case 21:
                return extras.EmptyCreationExtras.INSTANCE;
            default:
                return extras.EmptyCreationExtras.INSTANCE;
        }
    }

    /**
     * Branch selector set once in the constructor; it is final, so an instance always takes the
     * same branch.
     */
    public final int childArity;
}
