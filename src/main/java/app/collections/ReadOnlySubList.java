/*
 * A read-only window of i2 - i elements starting at offset i in another ReadOnlyList. get checks
 * the index against the window size, shifts it by offset and reads from the source.
 */
package app.collections;

import app.crop.util.ResultDialogShower;

import runtime.Checks;

import java.util.RandomAccess;

public final class ReadOnlySubList extends ReadOnlyList implements RandomAccess {
    public final ReadOnlyList source;
    public final int offset;
    public final int size;

    public ReadOnlySubList(ReadOnlyList list, int i, int i2) {
        Checks.checkParam(list, "list");
        this.source = list;
        this.offset = i;
        // The range is checked against the source size before size is stored. For example, offset
        // 2 and end 5 on a list of 6 give size 3.
        ResultDialogShower.checkRange(i, i2, list.getSize());
        this.size = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int currentSize = this.size;
        if (index < 0 || index >= currentSize) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + currentSize);
        }
        int position = this.offset + index;
        return this.source.get(position);
    }
}
