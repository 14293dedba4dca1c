/*
 * Flow collector that logs each emitted value with a fixed prefix and returns Unit at once,
 * without suspending.
 */
package app.events;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.crop.util.Logger2;

public final class GlobalEventCollector implements FlowCollector {
    /**
     * One shared instance serves every collection, since the collector holds no state.
     */
    public static final GlobalEventCollector instance=new GlobalEventCollector();

    @Override
    public final Object emit(Object e, Continuation cont) {
    Logger2.log("GlobalEventCollect==>"+e);
        return Unit.INSTANCE;
    }
}
