/*
 * Supplies CreationExtras for the comment view model from the lazily resolved owner. If the owner
 * offers a default factory, the owner's default extras are used; otherwise the empty extras
 * singleton is returned. get and getCreationExtras run the same code for every kind, so kind does
 * not change the result. The fragment builds it with kind 0 and the ownerLazy it shares with
 * StoreProvider and FactoryProvider.
 */
package app.composition.comment;

import reflection.AbstractLambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.callback.ValueSupplier;

import extras.CreationExtras;
import extras.EmptyCreationExtras;

import kotlin.Lazy;

public final class CreationExtrasProvider extends AbstractLambda implements ValueSupplier {
    public final int kind;
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy lazy, int i) {
        // Arity 0, since get takes no arguments.
        super(0);
        this.kind = i;
        this.ownerLazy = lazy;
    }

    @Override // app.callback.ValueSupplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }

    public final CreationExtras getCreationExtras() {
        switch (this.kind) {
            case 0:
                Lazy lazy = this.ownerLazy;
                // Reading ownerLazy is the point at which the owner supplier runs if it has not
                // run yet.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                // An owner without a default factory leads to EmptyCreationExtras.INSTANCE rather
                // than a failure.
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultViewModelProviderFactory != null) {
                    return EmptyCreationExtras.defaultOf(hasDefaultViewModelProviderFactory);
                }
                return EmptyCreationExtras.INSTANCE;
            default:
                // The same lookup as kind 0, so any kind yields the same extras.
                Lazy lazy2 = this.ownerLazy;
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) lazy2.getValue();
                if (!(owner2 instanceof HasDefaultViewModelProviderFactory)) {
                    owner2 = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = (HasDefaultViewModelProviderFactory) owner2;
                if (hasDefaultViewModelProviderFactory2 != null) {
                    return EmptyCreationExtras.defaultOf(hasDefaultViewModelProviderFactory2);
                }
                return EmptyCreationExtras.INSTANCE;
        }
    }
}
