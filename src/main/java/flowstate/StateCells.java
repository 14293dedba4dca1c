/*
 * create makes a new, unshared StateCell on each call, starting at the given value.
 */
package flowstate;

/**
 * Creates state cells.
 */
public final class StateCells {
    private StateCells() {
    }

    public static <T> StateCell<T> create(T initialValue) {
        return new StateCell<>(initialValue);
    }
}
