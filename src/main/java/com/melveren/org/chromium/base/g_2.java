package com.melveren.org.chromium.base;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Iterates the owner's items as they were when iteration started, skipping removed (null) slots.
public final class g_2 implements Iterator {
    /**
     * b is the next slot to check; a is the list size at start, so items added later are not
     * visited.
     */
    public int b;
    public boolean c;
    public final h_2 d;
    public final int a;

    public g_2(h_2 d) {
        this.d = d;
        // The owner's active count drops again only when this iteration reaches its end.
        d.b++;
        this.a = d.a.size();
    }

    // Ends this iteration; the last one to finish compacts the list if it was marked for it.
    public final void a() {
        // The c flag makes repeated calls, such as hasNext() returning false twice, decrement only
        // once.
        if (!c) {
            c = true;
            h_2 owner = this.d;
            // Null slots are removed only when no iteration is active and the owner asked for it.
            // Going back to front keeps indexes valid: [x, null, y, null] becomes [x, y].
            if (--owner.b <= 0 && owner.c) {
                owner.c = false;
                ArrayList arrayList = owner.a;
                for (int i = arrayList.size() - 1; i >= 0; i--) {
                    if (arrayList.get(i) == null) {
                        arrayList.remove(i);
                    }
                }
            }
        }
    }

    @Override
    public final boolean hasNext() {
        int i = this.b;
        // Only looks ahead and leaves b unchanged; next() repeats the same skip.
        while (i < this.a && this.d.a.get(i) == null) {
            i++;
        }
        if (i < this.a) {
            return true;
        }
        a();
        return false;
    }

    @Override
    public final Object next() {
        while (this.b < this.a && this.d.a.get(this.b) == null) {
            this.b++;
        }
        int i = this.b;
        if (i >= this.a) {
            a();
            throw new NoSuchElementException();
        }
        this.b = i + 1;
        return this.d.a.get(i);
    }

    @Override
    public final void remove() {
        // Entries are removed by nulling their slot in the owner, not through this iterator.
        throw new UnsupportedOperationException();
    }
}
