/*
 * A single public field holding any value, shared by reference so that every holder sees an
 * update.
 */
package C5;

/**
 * A mutable reference cell shared between a screen and its callbacks (Kotlin's Ref.ObjectRef).
 */
public class ObjectHolder {
    public Object value;
}
