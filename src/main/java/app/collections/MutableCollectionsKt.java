/*
 * Two collection helpers: one adds an Iterable into an ArrayList, and one removes the elements
 * whose predicate result equals a given flag.
 */
package app.collections;

import androidx.camera.lifecycle.c_2;

import runtime.Checks;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class MutableCollectionsKt extends CollectionsBase {
    public static void addAllElements(ArrayList arrayList, Iterable iterable) {
        Checks.checkParam(arrayList, "<this>");
        Checks.checkParam(iterable, "elements");
        // A Collection is added with a single addAll call; any other iterable is copied one
        // element at a time.
        if (iterable instanceof java.util.Collection) {
            arrayList.addAll((java.util.Collection) iterable);
            return;
        }
        for (Object obj : iterable) {
            arrayList.add(obj);
        }
    }

    public static final boolean removeMatching(AbstractCollection abstractCollection, c_2 predicate, boolean z) {
        Iterator iterator = abstractCollection.iterator();
        boolean z2 = false;
        while (iterator.hasNext()) {
            // Removal goes through the iterator, so the collection is never changed behind the
            // loop. With z true, matching elements are removed; with z false, non-matching ones
            // are removed.
            if (((Boolean) predicate.invoke(iterator.next())).booleanValue() == z) {
                iterator.remove();
                z2 = true;
            }
        }
        // True if at least one element was removed.
        return z2;
    }
}
