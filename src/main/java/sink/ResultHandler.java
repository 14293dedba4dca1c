/*
 * Each call carries one event: the window index, the period id and a state code.
 */
package sink;

import source.ResultValue;

/** Receives an event of the media period id at a window index, with its state code. */
public interface ResultHandler {
    void dispatch(int windowIndex, ResultValue mediaPeriodId, int state);
}
