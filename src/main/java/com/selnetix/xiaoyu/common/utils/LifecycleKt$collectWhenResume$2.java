/*
 * Lifecycle observer that acts only on ON_RESUME and ON_DESTROY of the stored owner and ignores
 * the source argument. On resume it builds a LifecycleGuardedBlockF from the owner, the c_2 flow
 * and the block, and passes it to a_2.K along with the owner's LifecycleCoroutineScopeImpl. A
 * destroy that comes before any resume builds nothing.
 */
package com.selnetix.xiaoyu.common.utils;

import app.callback.BinaryOperation;

import N5.c_2;

import app.common.LifecycleGuardedBlockF;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.melveren.org.chromium.base.i_2;

import w1.a_2;

public final class LifecycleKt$collectWhenResume$2 implements LifecycleEventObserver {
    public final LifecycleOwner $this_collectWhenResume;
    public final c_2 $this_collectWhenResume$1;
    public final BinaryOperation $block;

    public LifecycleKt$collectWhenResume$2(LifecycleOwner owner, c_2 flow, BinaryOperation binaryOperation) {
        this.$this_collectWhenResume = owner;
        this.$this_collectWhenResume$1 = flow;
        this.$block = binaryOperation;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.Event resumeEvent = Lifecycle.Event.ON_RESUME;
        final LifecycleOwner owner = this.$this_collectWhenResume;
        if (event == resumeEvent) {
            // The lifecycle's b receives this observer before the block is built, here on resume
            // and below on destroy. Every other event leaves the observer as it is.
            owner.getLifecycle().b(this);
            a_2.K(i_2.u(owner), null, null, new LifecycleGuardedBlockF(owner, this.$this_collectWhenResume$1, this.$block, null), 3);
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.getLifecycle().b(this);
        }
    }
}
