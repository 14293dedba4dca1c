/*
 * ON_START counterpart of the resume observer. When the owner's lifecycle reports ON_START, this
 * observer hands the owner, the c_2 flow and the block to a new LifecycleGuardedBlockH, which is
 * passed to a_2.K together with the owner's coroutine scope. ON_DESTROY before any start builds
 * nothing.
 */
package com.selnetix.xiaoyu.common.utils;

import app.callback.BinaryOperation;

import N5.c_2;

import app.common.LifecycleGuardedBlockH;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.melveren.org.chromium.base.i_2;

import w1.a_2;

public final class LifecycleKt$collectWhenStart$2 implements LifecycleEventObserver {
    public final LifecycleOwner $this_collectWhenStart;
    public final c_2 $this_collectWhenStart$1;
    public final BinaryOperation $block;

    public LifecycleKt$collectWhenStart$2(LifecycleOwner owner, c_2 flow, BinaryOperation binaryOperation) {
        this.$this_collectWhenStart = owner;
        this.$this_collectWhenStart$1 = flow;
        this.$block = binaryOperation;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        LifecycleOwner owner = this.$this_collectWhenStart;
        if (event == startEvent) {
            // The lifecycle's b receives this observer on start and again on destroy. Events other
            // than these two change nothing.
            owner.getLifecycle().b(this);
            // i_2.u yields the owner's LifecycleCoroutineScopeImpl, which is the scope handed to
            // a_2.K below.
            LifecycleCoroutineScopeImpl lifecycleScope = i_2.u(owner);
            a_2.K(lifecycleScope, null, null, new LifecycleGuardedBlockH(this.$this_collectWhenStart, this.$this_collectWhenStart$1, this.$block, null), 3);
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.getLifecycle().b(this);
        }
    }
}
