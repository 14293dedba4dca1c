/*
 * Adapts the four producer functions to Kotlin's Lazy so Java screens can hold a view model as a
 * delegate. getValue and isInitialized only forward to the wrapped instance, which does the
 * creating and caching.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Y_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * ViewModelLazy in the form the screens build it (view-model class, store, factory and creation
 * extras producers; lifecycle 2.3.1's own one takes no extras): the model is made on the first
 * getValue by androidx.lifecycle.Y_2 through the store and factory, then kept.
 */
public final class ViewModelLazy<VM extends ViewModel> implements Lazy<VM> {
    private final Y_2 lazy;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.lazy = new Y_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public VM getValue() {
        // The cast is unchecked: the returned model is taken to be VM, which holds only if the
        // class passed to the constructor matches it.
        return (VM) this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
