/*
 * Picks the ViewModelProvider.Factory for the comment view model. It prefers the lazily resolved
 * owner's default factory when the owner has one and that factory is non-null. Otherwise it falls
 * back to the fragment's own default factory. Both kinds run identical code.
 * CompositionCommentFragment builds it with kind 0, itself as the fragment, and the ownerLazy it
 * shares with StoreProvider and CreationExtrasProvider.
 */
package app.composition.comment;

import reflection.AbstractLambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.callback.ValueSupplier;

import kotlin.Lazy;

public final class FactoryProvider extends AbstractLambda implements ValueSupplier {
    public final int kind;
    /**
     * The fallback source of a factory when the owner cannot supply one.
     */
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public FactoryProvider(Fragment fragment, Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override // app.callback.ValueSupplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return getFactory();
            default:
                return getFactory();
        }
    }

    public final ViewModelProvider.Factory getFactory() {
        switch (this.kind) {
            case 0:
                Lazy lazy = this.ownerLazy;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // The assignment inside the condition lets one test cover two cases: an owner
                // without the interface, and an owner whose default factory is null.
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // For example, an owner that is a plain ViewModelStoreOwner gets the fragment's
                // default factory here.
                return this.fragment.getDefaultViewModelProviderFactory();
            default:
                // Identical to kind 0, so the kind number does not change the factory chosen.
                Lazy lazy2 = this.ownerLazy;
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) lazy2.getValue();
                if (!(owner2 instanceof HasDefaultViewModelProviderFactory)) {
                    owner2 = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = (HasDefaultViewModelProviderFactory) owner2;
                ViewModelProvider.Factory defaultViewModelProviderFactory2;
                if (hasDefaultViewModelProviderFactory2 != null && (defaultViewModelProviderFactory2 = hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory2;
                }
                return this.fragment.getDefaultViewModelProviderFactory();
        }
    }
}
