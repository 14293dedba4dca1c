/*
 * A single-method contract that returns a string id for an item.
 */
package J4;

/**
 * Obfuscated name of a list item with a stable id: items with the same id are the same row.
 */
public interface l_2 {
    String getId();
}
