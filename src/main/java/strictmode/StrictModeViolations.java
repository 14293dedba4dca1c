/*
 * Holds the process-wide policy in a mutable static field, which starts with an empty penalty set.
 */
package strictmode;

import java.util.Collections;

/**
 * The fragment strict mode settings: the default policy has no penalties.
 */
public final class StrictModeViolations {
    public static StrictModePolicy defaultPolicy = new StrictModePolicy(Collections.emptySet());

    private StrictModeViolations() {
    }
}
