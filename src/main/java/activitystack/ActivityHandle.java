/*
 * Lets ActivityStack keep activity references behind one type; callers must expect null from
 * get().
 */
package activitystack;

/**
 * A handle to a running activity that may already be gone: get() gives the activity or null.
 */
public interface ActivityHandle {
    Object get();
}
