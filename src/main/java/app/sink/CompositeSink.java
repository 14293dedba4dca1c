/*
 * Single type that is both a Sink and a Consumer and adds no members of its own.
 */
package app.sink;

import core.Consumer;

public interface CompositeSink extends Sink, Consumer {

}
