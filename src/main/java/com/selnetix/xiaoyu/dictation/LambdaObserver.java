/*
 * Lets a Function1, here a CountTextUpdater, serve as a lifecycle Observer, and passes each
 * changed value on to it. equals and hashCode use the wrapped function, so two wrappers around the
 * same function compare as the same observer.
 */
package com.selnetix.xiaoyu.dictation;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LambdaObserver(CountTextUpdater countTextUpdater) {
        this.function = countTextUpdater;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            // Only objects that are both an Observer and a FunctionAdapter can be equal, and then
            // only if they wrap equal functions.
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
