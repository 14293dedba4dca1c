/*
 * Wraps another ValueSupplier and returns its value, cast according to kind. Kinds 0 and 1 cast
 * the value to ViewModelStoreOwner. Any other kind expects a List and replaces an
 * SSLPeerUnverifiedException from the source with an empty list. The fragment uses kind 0 inside a
 * lazy to resolve the comment view model's owner.
 */
package app.composition.comment;

import reflection.AbstractLambda;

import androidx.lifecycle.ViewModelStoreOwner;

import app.callback.ValueSupplier;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.EmptyList;

public final class OwnerProvider extends AbstractLambda implements ValueSupplier {
    public final int kind;
    public final ValueSupplier source;

    public OwnerProvider(ValueSupplier valueSupplier, int i) {
        super(0);
        this.kind = i;
        this.source = valueSupplier;
    }

    @Override // app.callback.ValueSupplier
    public final Object get() {
        ValueSupplier valueSupplier = this.source;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException when the source returns something that is not
                // an owner; a null passes through.
                return (ViewModelStoreOwner) valueSupplier.get();
            case 1:
                return (ViewModelStoreOwner) valueSupplier.get();
            default:
                List list;
                try {
                    // lets the checked exception be caught below
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) valueSupplier.get();
                } catch (SSLPeerUnverifiedException e) {
                    // Only SSLPeerUnverifiedException becomes an empty list; any other exception
                    // propagates to the caller.
                    list = EmptyList.INSTANCE;
                }
                return list;
        }
    }
}
