/*
 * A node starts linked to itself, forming a one-node ring, so inserting and unlinking never need
 * null checks on next and prev.
 */
package bitmappool;

import java.util.ArrayList;

/**
 * Node of a circular doubly linked list of value groups: one key and the values stored under it.
 */
public final class GroupEntry {
    public final Object key;
    /**
     * Starts null; later holds the values filed under key.
     */
    public ArrayList values;
    public GroupEntry next;
    public GroupEntry prev;

    public GroupEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
