/*
 * For fragment results, DispatchCallback passes the result bundle as the item and -1 as the
 * position.
 */
package app.callback2;

/**
 * A screen that handles the clicks DispatchCallback forwards to it: onOptionSelected(kind, item,
 * position) for the list or popup entry the user tapped (kind is the DispatchCallback kind).
 */
public interface OptionTarget {
    void onOptionSelected(int kind, Object item, int position);
}
