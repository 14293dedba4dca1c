/*
 * Holds one shared no-fallback rule; its null quality is never read because rule 0 returns before
 * using it.
 */
package video;

/** The default fallback rule: no fallback. */
public final class FallbackRules {
    public static final FallbackRule DEFAULT = new FallbackRule(null, 0);

    private FallbackRules() {
    }
}
