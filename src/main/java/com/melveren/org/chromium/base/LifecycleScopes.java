/*
 * Gives Java callers three static names for the same lookup, each returning i_2.u(owner), the
 * owner's lifecycle-bound scope. The private constructor keeps the class from being instantiated.
 */
package com.melveren.org.chromium.base;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner's coroutine scope, under the names the callers use; shares i_2.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        return i_2.u(owner);
    }

    public static LifecycleCoroutineScopeImpl scopeOf(LifecycleOwner owner) {
        return i_2.u(owner);
    }

    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        return i_2.u(owner);
    }
}
