/*
 * Produces a value on request; create() takes no arguments.
 */
package app.factory;

/**
 * Makes a value on demand: app.practice.LazyValue calls create() the first time its value is read.
 */
public interface ValueFactory {
    Object create();
}
