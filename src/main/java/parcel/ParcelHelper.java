/*
 * Static helpers for writing a list field to a Parcel and reading its elements back; the writer
 * and the reader must use the same order.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

/**
 * The list steps of the hand-written Parcelables (the code Kotlin's Parcelize generates for a
 * list field): beginList writes the presence flag and the size, readItem reads one element back.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Writes flag (1 = present) and the list's size, then hands back its iterator for the elements. */
    public static Iterator beginList(Parcel dest, int flag, List list) {
        // The flag goes first and the size second; a reader must read these two ints in the same
        // order before any element.
        dest.writeInt(flag);
        // The list must be non-null, because its size is read directly.
        dest.writeInt(list.size());
        return list.iterator();
    }

    /** Reads one element with the creator into list and gives the next index (index + step). */
    @SuppressWarnings("unchecked")
    public static int readItem(Parcelable.Creator creator, Parcel parcel, List list, int index, int step) {
        // The creator decides the element type, and the list takes it unchecked.
        list.add(creator.createFromParcel(parcel));
        // Example: index 2 with step 1 returns 3, the next slot a read loop asks for.
        return index + step;
    }
}
