/*
 * Thin static helpers that pass on to ViewBindingUtils, WindowCompat, the lifecycle coroutine
 * scope and CallbackToFutureAdapter. Instances hold a ViewModelStoreOwner and fetch view models
 * from it through a new ViewModelProvider on each call.
 */
package com.bytedance.common.wschannel.utils;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;

/**
 * Obfuscated view helpers of the other app version: p = findChildViewById, y = status bar height,
 * K = light status bar appearance, L = setOf (sharing ViewBindingUtils); u = a lifecycle's coroutine scope,
 * v = CallbackToFutureAdapter.getFuture.
 */
public final class b_2 {
    /** The view model owner of another version's `new b_2(owner).C(cls)` (a ViewModelProvider). */
    public final ViewModelStoreOwner owner;

    /**
     * This constructor leaves owner null.
     */
    private b_2() {
        this.owner = null;
    }

    /**
     * C relies on this owner, so it should not be null.
     */
    public b_2(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    /** The owner's view model of that class (ViewModelProvider.get). */
    public <T extends ViewModel> T C(Class<T> cls) {
        // A new provider is built each call, but the store belongs to the owner. The same class
        // therefore gets the same instance back for as long as that store lives.
        return new ViewModelProvider(owner).get(cls);
    }

    public static <T extends View> T p(int id, View rootView) {
        return ViewBindingUtils.findChildViewById(id, rootView);
    }

    public static int y(Context context) {
        return ViewBindingUtils.getStatusBarHeight(context);
    }

    /**
     * Dark status bar icons (for a light background) when appearanceLight is true, light icons otherwise.
     */
    public static void K(Window window, boolean appearanceLight) {
        // The insets controller is taken for the window's decor view. A true value asks for dark
        // icons.
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(appearanceLight);
    }

    @SafeVarargs
    public static <T> Set<T> L(T... elements) {
        return ViewBindingUtils.setOf(elements);
    }

    /** The lifecycle's coroutine scope, cancelled when it is destroyed. */
    public static LifecycleCoroutineScope u(Lifecycle lifecycle) {
        // Returns lifecycle.coroutineScope, the scope AndroidX keeps for that lifecycle.
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    /** A future completed through the completer the resolver receives. */
    public static <T> ListenableFuture<T> v(CallbackToFutureAdapter.Resolver<T> resolver) {
        // The future completes, fails or cancels through the completer handed to the resolver.
        return CallbackToFutureAdapter.getFuture(resolver);
    }
}
