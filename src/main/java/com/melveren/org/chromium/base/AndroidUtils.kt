/*
 * Gives Java callers static entry points to i_2. Three names return the owner's lifecycle scope
 * through u, delay suspends through o, showKeyboard and show both reach R, and hide reaches D.
 * Each member is a one-line delegation, so any change in behaviour belongs in i_2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.melveren.org.chromium.base

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner

/**
 * Android helpers under a readable name: lifecycle scopes, delay and the soft keyboard; shares i_2.
 */
object AndroidUtils {
    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScopeImpl = i_2.u(owner)

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScopeImpl = i_2.u(owner)

    @JvmStatic
    fun getScope(owner: LifecycleOwner): LifecycleCoroutineScopeImpl = i_2.u(owner)

    /** Suspends for the given milliseconds (Java: delay(ms, continuation)). */
    @JvmStatic
    suspend fun delay(timeMillis: Long) = i_2.o(timeMillis)

    @JvmStatic
    fun showKeyboard(view: View) = i_2.R(view)

    @JvmStatic
    fun show(view: View) = i_2.R(view)

    @JvmStatic
    fun hide(view: View) = i_2.D(view)
}
