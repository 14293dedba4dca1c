/*
 * Lifecycle observer that feeds a single chosen lifecycle event into a ThrottledRunner. Events
 * arriving before the runner's nextAllowedTime are dropped.
 */
package com.selnetix.xiaoyu.common.utils;

import app.common.ThrottledRunner;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * On the target event it triggers the loader only when the current time has reached nextAllowedTime.
 */
public final class Loader$1 implements LifecycleEventObserver {
    public final ThrottledRunner $loader;
    public final Lifecycle.Event $targetEvent;

    public Loader$1(Lifecycle.Event targetEvent, ThrottledRunner throttledRunner) {
        this.$targetEvent = targetEvent;
        this.$loader = throttledRunner;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == this.$targetEvent) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            if (jCurrentTimeMillis >= this.$loader.nextAllowedTime.get()) {
                // An armed runner absorbs one qualifying event: the flag is cleared instead of
                // triggering. So the first target event past nextAllowedTime only disarms, and the
                // next one calls trigger. Earlier events leave armed unchanged.
                if (this.$loader.armed) {
                    this.$loader.armed = false;
                } else {
                    this.$loader.trigger();
                }
            }
        }
    }
}
