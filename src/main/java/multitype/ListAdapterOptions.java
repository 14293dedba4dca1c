/*
 * The constructor is private, so null is the only value this type can take.
 */
package multitype;

/**
 * Options of a MultiTypeListAdapter; its type only picks the school-task constructor, and the task
 * card passes none (null).
 */
public final class ListAdapterOptions {
    private ListAdapterOptions() {
    }
}
