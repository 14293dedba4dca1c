/*
 * Adapts either an object array or an ElementSequence to Iterable, with kind choosing which one
 * source holds.
 */
package app.collections;

import markers.ReadOnlyMarker;

import sequence.ElementSequence;

import androidx.core.view.m0_2;

import runtime.Checks;

import java.util.Iterator;

public final class IterableWrapper implements Iterable, ReadOnlyMarker {
    public final int kind;
    public final Object source;

    public IterableWrapper(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.source;
        // Kind 0 treats source as an Object[] and checks it is not null. Any other kind treats it
        // as an ElementSequence and delegates to its iterator.
        switch (i) {
            case 0:
                Object[] objArr = (Object[]) obj;
                Checks.checkParam(objArr, "array");
                return new m0_2(objArr);
            default:
                return ((ElementSequence) obj).iterator();
        }
    }
}
