/*
 * Lets list adapters compare items by the string returned from getId.
 */
package listener;

/**
 * A list item that has a stable id, used by the list adapters to tell items apart.
 */
public interface Identifiable {

    String getId();
}
