/*
 * Inherits everything from runtime.Intrinsics; the protected constructor allows only subclasses.
 */
package app.support;

import runtime.Intrinsics;

/**
 * Kotlin runtime checks and launch under the name RuntimeUtils; shares runtime.Intrinsics.
 */
public class RuntimeUtils extends Intrinsics {
    protected RuntimeUtils() {
    }
}
