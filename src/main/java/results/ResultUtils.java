/*
 * Adds no members; the protected constructor lets further subclasses reuse ResultChecks under this
 * name.
 */
package results;

import app.result.ResultChecks;

/**
 * Rethrows the exception of a failed coroutine result, under the name ResultUtils; shares app.result.ResultChecks.
 */
public class ResultUtils extends ResultChecks {
    protected ResultUtils() {
    }
}
