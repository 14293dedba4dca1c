/*
 * Gives each view type of one nested adapter a global type that is unique across the concatenated
 * list, and maps it back. New global types come from the shared storage's counter, which also
 * records this adapter's wrapper under that type. The two local tables keep both directions for
 * this adapter alone.
 */
package viewtype;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.recyclerview.widget.c0_2;
import androidx.recyclerview.widget.i1;

import app.capture.ScreenRouter;

/**
 * The view types of one nested adapter of a concatenated list, kept apart from the others: each
 * local view type gets a new global one from the shared storage (its counter kind, its wrapper
 * table data), which maps back to this adapter's wrapper.
 */
public final class WrapperLookup implements i1 {
    private final SparseIntArray localToGlobal = new SparseIntArray(1);
    private final SparseIntArray globalToLocal = new SparseIntArray(1);
    public final ScreenRouter storage;
    public final c0_2 wrapper;

    public WrapperLookup(ScreenRouter storage, c0_2 wrapper) {
        this.storage = storage;
        this.wrapper = wrapper;
    }

    @Override
    public int a(int localType) {
        // A local type seen before keeps its global type. For example, local 0 first maps to the
        // counter's current value, say 5, and later calls with 0 return 5 without advancing the
        // counter.
        int index = localToGlobal.indexOfKey(localType);
        if (index > -1) {
            return localToGlobal.valueAt(index);
        }
        int globalType = storage.kind++;
        ((SparseArray) storage.data).put(globalType, wrapper);
        localToGlobal.put(localType, globalType);
        globalToLocal.put(globalType, localType);
        return globalType;
    }

    @Override
    public int b(int globalType) {
        int index = globalToLocal.indexOfKey(globalType);
        // A global type this adapter never issued throws rather than returning a wrong local type.
        if (index < 0) {
            throw new IllegalStateException("requested global type " + globalType + " does not belong to the adapter:" + wrapper);
        }
        return globalToLocal.valueAt(index);
    }
}
