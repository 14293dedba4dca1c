package app.account.ui;

import androidx.fragment.app.Fragment;

/**
 * Supplies ViewModel creation extras taken from the host activity.
 */
public final class ActivityCreationExtrasProvider extends C5.j_2 implements B5.a_2 {
    public final Fragment fragment;

    public ActivityCreationExtrasProvider(Fragment fragment, int childArity) {
        super(0);
        this.childArity = childArity;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        // Every case gives the same result, so any childArity value behaves identically.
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

    /**
     * Uses requireActivity, so calling this before attach or after detach throws
     * IllegalStateException.
     */
    public final L0.b_2 creationExtras() {
        switch (childArity) {
            case 0:
                // Activity extras make the ViewModel built with these defaults shared with the
                // activity rather than scoped to this fragment.
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 6:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 7:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 8:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 9:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 10:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 11:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 12:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 13:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 14:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 15:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 16:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 17:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 18:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 19:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 20:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 21:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    public final int childArity;
}
