/*
 * A single-method callback that takes one TrackEvent and returns nothing, so a lambda can
 * implement it.
 */
package util;

import source.TrackEvent;

/**
 * Receives track change events.
 */
public interface ResultConsumer {
    void accept(TrackEvent event);
}
