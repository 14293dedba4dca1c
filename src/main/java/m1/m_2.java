/*
 * f takes a group index, the group and the support values of each track, and returns an immutable
 * list.
 */
package m1;

import com.google.common.collect.ImmutableList;

/**
 * Obfuscated track-info factory of the other app version: f builds one entry per track of a
 * track group.
 */
public interface m_2 {
    ImmutableList f(int groupIndex, P0.U_2 group, int[] trackSupport);
}
