/*
 * Holds only static helpers and cannot be instantiated.
 */
package app.graphics;

/**
 * Arithmetic for path trimming.
 */
final class PathMath {
    private PathMath() {
    }

    /** value wrapped into [0, length): the floor modulus, e.g. 110 in a length of 100 gives 10. */
    static float wrap(float value, float length) {
        // Negative values wrap as well: -10 in 100 gives 90. A zero length gives NaN.
        return (float) (value - length * Math.floor(value / length));
    }
}
