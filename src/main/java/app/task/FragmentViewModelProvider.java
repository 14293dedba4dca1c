/*
 * Supplies either the host activity's default view-model factory or its view-model store, chosen
 * by kind. get() picks between the two helper methods. Each helper reads from requireActivity()
 * whatever kind it holds, so kind only decides which of the two objects comes back.
 * requireActivity() throws IllegalStateException when the fragment is not attached, so get() must
 * run only while the fragment has an activity. TaskFragment builds one with kind 0 and hands it to
 * its ViewModelLazy as the factory source.
 */
package app.task;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import reflection.AbstractLambda;

import app.callback.ValueSupplier;

public final class FragmentViewModelProvider extends AbstractLambda implements ValueSupplier {
    /**
     * Decides what get() returns: odd values 1 to 17 give the store, and every other value,
     * including negatives and 18 upward, gives the factory.
     */
    public final int kind;
    /**
     * The activity is looked up on every call and nothing is cached, so each result reflects the
     * activity attached at that moment.
     */
    public final Fragment fragment;

    public FragmentViewModelProvider(Fragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    // Even kinds supply the activity's factory, odd kinds its view model store
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return defaultViewModelProviderFactory();
            case 1:
                return viewModelStore();
            case 2:
                return defaultViewModelProviderFactory();
            case 3:
                return viewModelStore();
            case 4:
                return defaultViewModelProviderFactory();
            case 5:
                return viewModelStore();
            case 6:
                return defaultViewModelProviderFactory();
            case 7:
                return viewModelStore();
            case 8:
                return defaultViewModelProviderFactory();
            case 9:
                return viewModelStore();
            case 10:
                return defaultViewModelProviderFactory();
            case 11:
                return viewModelStore();
            case 12:
                return defaultViewModelProviderFactory();
            case 13:
                return viewModelStore();
            case 14:
                return defaultViewModelProviderFactory();
            case 15:
                return viewModelStore();
            case 16:
                return defaultViewModelProviderFactory();
            case 17:
                return viewModelStore();
            // Reached for kinds below 0 or above 17. For example, kind 19 returns the factory even
            // though 19 is odd.
            default:
                return defaultViewModelProviderFactory();
        }
    }

    /**
     * Returns the activity's factory for every kind, because each branch, the default included,
     * does the same lookup. A direct call therefore ignores kind.
     */
    public final ViewModelProvider.Factory defaultViewModelProviderFactory() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 4:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 6:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 8:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 10:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 12:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 14:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 16:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Every branch returns requireActivity().getViewModelStore(), so a direct call yields the
     * activity's store whatever the kind.
     */
    public final ViewModelStore viewModelStore() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 1:
                return fragment.requireActivity().getViewModelStore();
            case 3:
                return fragment.requireActivity().getViewModelStore();
            case 5:
                return fragment.requireActivity().getViewModelStore();
            case 7:
                return fragment.requireActivity().getViewModelStore();
            case 9:
                return fragment.requireActivity().getViewModelStore();
            case 11:
                return fragment.requireActivity().getViewModelStore();
            case 13:
                return fragment.requireActivity().getViewModelStore();
            case 15:
                return fragment.requireActivity().getViewModelStore();
            default:
                return fragment.requireActivity().getViewModelStore();
        }
    }
}
