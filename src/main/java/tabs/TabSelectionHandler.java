/*
 * A single-method callback keyed by a tag, so a lambda can implement it.
 */
package tabs;

/**
 * Shows the page of the tab with the given tag.
 */
public interface TabSelectionHandler {

    void onTabSelected(String tag);
}
