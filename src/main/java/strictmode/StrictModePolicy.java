/*
 * Holds a read-only view of a policy's penalty set, whose members are PENALTY_LOG and
 * PENALTY_DEATH.
 */
package strictmode;

import java.util.Collections;
import java.util.Set;

/**
 * What the fragment strict mode does on a violation: its penalties (log, death).
 */
public final class StrictModePolicy {
    public static final int PENALTY_LOG = 1;
    public static final int PENALTY_DEATH = 2;

    public final Set<Integer> penalties;

    public StrictModePolicy(Set<Integer> penalties) {
        // The set is wrapped rather than copied, so later changes to the caller's set show through
        // this view.
        this.penalties = Collections.unmodifiableSet(penalties);
    }
}
