/*
 * Wraps an action in a tap handler. The returned closure keeps its own last accepted tap time, so
 * each handler has its own 800 ms window.
 */
package com.selnetix.xiaoyu.agent

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * A tap handler for [owner]'s screen: runs [action] while the screen is at least started, and
 * ignores a second tap within 800 ms so a quick double tap acts once.
 */
fun clickAction(owner: LifecycleOwner, action: () -> Unit): () -> Unit {
    var lastClick = 0L
    return {
        val now = SystemClock.elapsedRealtime()
        // A tap that is dropped, whether too soon or while the screen is below STARTED, does not
        // move lastClick. With lastClick at 1000, a tap at 1500 is dropped and a tap at 1800 runs.
        if (now - lastClick >= 800L && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            lastClick = now
            action()
        }
    }
}
