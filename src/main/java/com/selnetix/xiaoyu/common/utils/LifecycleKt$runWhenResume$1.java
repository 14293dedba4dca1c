/*
 * Runs its Runnable once, at the owner's next ON_RESUME, and detaches itself then or at
 * ON_DESTROY, whichever comes first. Every other event is ignored.
 */
package com.selnetix.xiaoyu.common.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleKt$runWhenResume$1 implements LifecycleEventObserver {
    public final Runnable $action;
    public final LifecycleOwner $this_runWhenResume;

    public LifecycleKt$runWhenResume$1(LifecycleOwner owner, Runnable runnable) {
        this.$this_runWhenResume = owner;
        this.$action = runnable;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.Event resumeEvent = Lifecycle.Event.ON_RESUME;
        LifecycleOwner owner = this.$this_runWhenResume;
        if (event == resumeEvent) {
            // Removing the observer before running the action means no lifecycle event dispatched
            // while the action runs can reach this observer again.
            owner.getLifecycle().removeObserver(this);
            this.$action.run();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            owner.getLifecycle().removeObserver(this);
        }
    }
}
