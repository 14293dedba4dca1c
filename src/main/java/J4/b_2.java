/*
 * A two-argument callback whose default onSelected passes the old and new values to i, in that
 * order.
 */
package J4;

import listener.OnGradeSelected;

/**
 * Obfuscated two-argument callback: i(first, second); it is also a listener.OnGradeSelected.
 */
public interface b_2 extends OnGradeSelected {
    void i(Object first, Object second);

    @Override
    default void onSelected(Object oldValue, Object newValue) {
        i(oldValue, newValue);
    }
}
