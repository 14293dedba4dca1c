/*
 * Boxes one mutable int, starting at 0, so every holder of this object sees the same value.
 */
package jvm;

/**
 * A mutable int shared between a stream listener and the coroutine it starts (the rows a chunk
 * changed: 0 none, 1 a row changed, Integer.MAX_VALUE none changed).
 */
public final class RangeHolder {
    public int value;
}
