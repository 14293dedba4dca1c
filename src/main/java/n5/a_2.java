/*
 * Adds nothing to TaskListDrawable; the constructor passes its three colour ints through in the
 * same order.
 */
package n5;

import io.noties.markwon.ext.tasklist.TaskListDrawable;

/**
 * Obfuscated name of Markwon's TaskListDrawable (checked fill, normal outline, check mark colours).
 */
public final class a_2 extends TaskListDrawable {
    public a_2(int checkedFillColor, int normalOutlineColor, int checkMarkColor) {
        super(checkedFillColor, normalOutlineColor, checkMarkColor);
    }
}
