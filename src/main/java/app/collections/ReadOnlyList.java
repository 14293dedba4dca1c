/*
 * Base for read-only lists. add and addAll at an index, remove at an index and set all throw
 * UnsupportedOperationException. Equality, hashing and the index searches are built on iterator(),
 * listIterator and size(), which walk the elements a subclass supplies.
 */
package app.collections;

import androidx.core.view.m0_2;

import runtime.Checks;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List {
    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override 
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        // Only another List can be equal. A non-List collection with the same elements is never
        // equal.
        if (!(obj instanceof List)) {
            return false;
        }
        java.util.Collection collection = (java.util.Collection) obj;
        Checks.checkParam(collection, "other");
        // Sizes are compared first, so the paired walk can draw from both iterators without
        // running either past its end. z stays false on the first mismatch.
        if (size() == collection.size()) {
            Iterator it = collection.iterator();
            Iterator it2 = iterator();
            while (true) {
                if (!it2.hasNext()) {
                    z = true;
                    break;
                }
                if (!Checks.areEqual(it2.next(), it.next())) {
                    break;
                }
            }
        }
        return z;
    }

    @Override 
    public final int hashCode() {
        Iterator it = iterator();
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            // Uses the same formula as java.util.List.hashCode, so equal lists hash alike. For
            // example, [1, 2] gives (31*1+1)*31+2 = 994.
            i = (i * 31) + (next != null ? next.hashCode() : 0);
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            if (Checks.areEqual(it.next(), obj)) {
                return i;
            }
            i++;
        }
        // -1 means no element matched.
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return new m0_2(this, 1);
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Walks backward from the end. After previous() returns a match, nextIndex() equals that
        // match's index, so for [a, b, a] searching a returns 2.
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Checks.areEqual(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final List subList(int i, int i2) {
        // Returns a view over this list, not a copy. ReadOnlySubList checks the bounds.
        return new ReadOnlySubList(this, i, i2);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }
}
