/*
 * Supplier whose kind, fixed at construction, picks what get returns: the listed store kinds give
 * the activity's ViewModelStore, the factory kinds its default factory, and 26 the fragment
 * itself. The lookups call requireActivity at the time of get, so they throw if the fragment is
 * detached then.
 */
package androidx.fragment.app;

import app.callback.ValueSupplier;

/**
 * Obfuscated fragment-ktx view-model producers of a fragment, by kind: the host activity's ViewModelStore
 * (activityViewModels store producers), the activity's default ViewModelProvider.Factory, or the fragment
 * itself (the default owner of `viewModels()`).
 */
public final class u0_2 implements ValueSupplier {
    public final Fragment fragment;
    public final int kind;

    public u0_2(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kinds mostly pair a store with the next number as its factory, such as 1 and 2 or 27 and
        // 28; any kind not listed, such as 0 or 11, throws rather than falling back to the
        // fragment.
        switch (kind) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 18:
            case 20:
            case 27:
            case 29:
                return fragment.requireActivity().getViewModelStore();
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 19:
            case 21:
            case 28:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 26:
                return fragment;
            default:
                throw new IllegalArgumentException("Unknown producer kind " + kind);
        }
    }
}
