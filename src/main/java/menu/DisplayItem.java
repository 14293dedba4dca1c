/*
 * Implemented by entries that supply their own label string for the menu.
 */
package menu;

/**
 * An entry of a bottom menu that supplies its own label.
 */
public interface DisplayItem {
    String getDisplayText();
}
