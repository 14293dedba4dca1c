/*
 * Returns the ViewModelStore of the lazily resolved owner, so the comment view model is kept in
 * that owner's store. Both kinds behave the same.
 */
package app.composition.comment;

import reflection.AbstractLambda;

import androidx.lifecycle.ViewModelStoreOwner;

import app.callback.ValueSupplier;

import kotlin.Lazy;

public final class StoreProvider extends AbstractLambda implements ValueSupplier {
    public final int kind;
    public final Lazy ownerLazy;

    public StoreProvider(Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.ownerLazy = lazy;
    }

    @Override // app.callback.ValueSupplier
    public final Object get() {
        Lazy lazy = this.ownerLazy;
        switch (this.kind) {
            case 0:
                // Throws ClassCastException if the Lazy yields something that is not a
                // ViewModelStoreOwner.
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
        }
    }
}
