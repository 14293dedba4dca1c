/*
 * A Kotlin object whose @JvmStatic methods let Java code reach lifecycle scopes, coroutine delay,
 * soft-keyboard control, subtitle cue output and two shared executors. Both executors are created
 * once per process: the main-thread one on the first H() call, the direct one when the object is
 * initialised, so every caller gets the same instance. The file-level Suppress lets u name
 * LifecycleCoroutineScopeImpl, which the lifecycle library declares internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.melveren.org.chromium.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import executor.HandlerExecutor
import java.util.concurrent.Executor
import kotlinx.coroutines.delay

/**
 * Obfuscated Android/coroutine helpers of the other app version: u = lifecycleScope, o = delay,
 * R / D = show / hide the soft keyboard, H = main-thread executor, p = direct executor, T = subtitle cues to an output; each hands on
 * to the real library (T to the project's media3 port).
 */
object i_2 {
    /**
     * by lazy is synchronized by default, so concurrent first calls to H() still share one
     * HandlerExecutor.
     */
    private val mainExecutor: HandlerExecutor by lazy { HandlerExecutor(Handler(Looper.getMainLooper())) }
    /**
     * Runs each command inline on the caller's thread with no queue, so anything the command
     * throws reaches the caller of execute.
     */
    private val directExecutor = Executor { command -> command.run() }

    /** The owner's lifecycle-bound coroutine scope, cancelled when it is destroyed. */
    @JvmStatic
    fun u(owner: LifecycleOwner): LifecycleCoroutineScopeImpl = owner.lifecycleScope as LifecycleCoroutineScopeImpl

    /** Suspends for the given milliseconds. */
    @JvmStatic
    suspend fun o(timeMillis: Long) = delay(timeMillis)

    /** Focuses the view and shows the soft keyboard for it. */
    @JvmStatic
    fun R(view: View) {
        // Focus is requested first because showSoftInput acts for the view that holds input focus.
        view.requestFocus()
        // The cast is to a nullable type, so a missing service skips the call instead of throwing.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Hides the soft keyboard shown for the view's window. */
    @JvmStatic
    fun D(view: View) {
        // Hides by the window token rather than by focus, so any view in the same window can close
        // the keyboard.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hands all cues of a parsed subtitle to the output, as media3's LegacySubtitleUtil.toCuesWithTiming does. */
    @JvmStatic
    fun T(subtitle: app.subtitle.EventTimeline, options: subtitle.SubtitleOutput, output: media.OutputCallback) =
        shared.Helpers.toCuesWithTiming(subtitle, options, output)

    /** An executor that runs tasks on the main thread. */
    @JvmStatic
    fun H(): HandlerExecutor = mainExecutor

    /** An executor that runs each task at once on the calling thread (CameraX's direct executor). */
    @JvmStatic
    fun p(): Executor = directExecutor
}
