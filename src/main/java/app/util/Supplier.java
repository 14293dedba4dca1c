/*
 * Single-method interface whose get takes no arguments and returns an Object.
 */
package app.util;

public interface Supplier {
    Object get();
}
