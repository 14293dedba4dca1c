/*
 * Supplier that picks one of three objects by kind when get is called. Kinds 15 and 16 go through
 * requireActivity, so they throw IllegalStateException if the fragment is not attached at that
 * moment. Every other kind returns the fragment itself, with no lookup, so an unexpected kind
 * never fails here.
 */
package androidx.fragment.app;

import app.callback.ValueSupplier;

/**
 * Fragment-ktx view-model producers of a fragment under the name CompositionCommentFragment gives
 * them (the same producers as u0_2), by kind: 15 the host activity's ViewModelStore, 16 the
 * activity's default ViewModelProvider.Factory (activityViewModels), 17 the fragment itself (the
 * default owner of viewModels()).
 */
public final class PracticeTypes implements ValueSupplier {
    public final Fragment fragment;
    public final int kind;

    public PracticeTypes(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 15:
                return fragment.requireActivity().getViewModelStore();
            case 16:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
