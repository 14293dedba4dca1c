/*
 * A ViewModelProvider subclass whose x simply calls get. Its constructors build the provider from
 * an owner, or from a store and a factory.
 */
package com.bytedance.common.wschannel.utils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Obfuscated name of AndroidX ViewModelProvider: x(cls) is get(cls).
 */
public class c_2 extends ViewModelProvider {
    public c_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    /**
     * A provider over the store and factory; the creation extras are not used by this lifecycle version.
     */
    public c_2(ViewModelStore store, ViewModelProvider.Factory factory, extras.CreationExtras extras) {
        // Only the store and factory reach the super constructor, and extras is discarded.
        super(store, factory);
    }

    public <T extends ViewModel> T x(Class<T> modelClass) {
        // For the same class and store, this returns the instance already stored, if there is one.
        return get(modelClass);
    }
}
