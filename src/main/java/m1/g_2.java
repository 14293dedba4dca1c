/*
 * Immutable record of one track: the renderer index, the group it belongs to, its index there, the
 * j_2 parameters holding the preferred language, and an int support value, all stored as given.
 */
package m1;

/**
 * Obfuscated track info of the other app version: one track (trackIndex) of a track group, with
 * its support flags and the parameters it is rated against.
 */
public final class g_2 {
    public final int rendererIndex;
    public final P0.U_2 group;
    public final int trackIndex;
    public final j_2 parameters;
    public final int support;

    public g_2(int rendererIndex, P0.U_2 group, int trackIndex, j_2 parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
    }
}
