/*
 * Contract for a wheel entry: getText gives the label the wheel draws.
 */
package picker;

/**
 * An entry of a wheel picker: the label the wheel shows for it.
 */
public interface PickerItem {
    CharSequence getText();
}
