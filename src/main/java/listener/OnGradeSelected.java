/*
 * Callback a picker invokes with its previous and newly chosen values, both untyped.
 */
package listener;

/**
 * Change callback of a picker: the old and the new value (grade, tip mode, selected count).
 */
public interface OnGradeSelected {
    void onSelected(Object oldValue, Object newValue);
}
