/*
 * Two raw, mutable lists filled before binding; their entries are untyped, so readers must cast
 * them.
 */
package camera;

import java.util.ArrayList;

/** The use cases and camera effects to bind together. */
public final class UseCaseGroupBuilder {
    public final ArrayList useCases = new ArrayList();
    public final ArrayList effects = new ArrayList();
}
