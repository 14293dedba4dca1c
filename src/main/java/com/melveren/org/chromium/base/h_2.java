/*
 * Iterable list whose g_2 iterators raise the count b, and the last iterator to finish drops null
 * slots if c is set.
 */
package com.melveren.org.chromium.base;

import java.util.ArrayList;
import java.util.Iterator;

public final class h_2 implements Iterable {
    public final ArrayList a = new ArrayList();
    public int b;
    public boolean c;

    @Override
    public final Iterator iterator() {
        return new g_2(this);
    }
}
