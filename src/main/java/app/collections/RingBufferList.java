/*
 * Implements index-based removal and size for a RingBuffer whose elements sit in a circular array
 * starting at head. The class casts itself to RingBuffer, so any other subclass fails with a
 * ClassCastException.
 */
package app.collections;

import java.util.AbstractList;
import java.util.List;

import helpers.FileUtils;

import markers.ReadOnlyMarker;

public abstract class RingBufferList extends AbstractList implements List, ReadOnlyMarker {
    @Override
    public final Object remove(int index) {
        RingBuffer buffer = (RingBuffer) this;
        int size = buffer.size;
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        // Removing either end goes to removeLast or removeFirst, which need no shifting.
        if (index == FileUtils.lastIndex(buffer)) {
            return buffer.removeLast();
        }
        if (index == 0) {
            return buffer.removeFirst();
        }
        buffer.registerModification();
        // positiveIndex turns head + index into the slot the element occupies in the circular
        // array.
        int position = buffer.positiveIndex(buffer.head + index);
        Object[] elements = buffer.elements;
        Object removed = elements[position];
        // Close the gap by shifting the shorter side of the buffer.
        if (index < buffer.size >> 1) {
            int head = buffer.head;
            if (position >= head) {
                FileUploadRequest.copyRange(elements, head + 1, elements, head, position);
            } else {
                FileUploadRequest.copyRange(elements, 1, elements, 0, position);
                Object[] wrapped = buffer.elements;
                wrapped[0] = wrapped[wrapped.length - 1];
                int start = buffer.head;
                FileUploadRequest.copyRange(wrapped, start + 1, wrapped, start, wrapped.length - 1);
            }
            Object[] current = buffer.elements;
            int oldHead = buffer.head;
            current[oldHead] = null;
            buffer.head = buffer.incrementIndex(oldHead);
        } else {
            int tail = buffer.positiveIndex(FileUtils.lastIndex(buffer) + buffer.head);
            Object[] current = buffer.elements;
            int next = position + 1;
            if (position <= tail) {
                FileUploadRequest.copyRange(current, position, current, next, tail + 1);
            } else {
                // If tail lies past the array end, the wrap is bridged: slot 0 moves into the last
                // slot, then 1 to tail shift down by one.
                FileUploadRequest.copyRange(current, position, current, next, current.length);
                Object[] wrapped = buffer.elements;
                wrapped[wrapped.length - 1] = wrapped[0];
                FileUploadRequest.copyRange(wrapped, 0, wrapped, 1, tail + 1);
            }
            buffer.elements[tail] = null;
        }
        buffer.size--;
        return removed;
    }

    @Override 
    public final int size() {
        return ((RingBuffer) this).size;
    }
}
