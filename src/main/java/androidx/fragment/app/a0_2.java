/*
 * Holds one mutable, untyped list in o, created empty with its holder.
 */
package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Obfuscated holder of the other app version with its pending entries in o; a pending entry
 * found when it is checked is an error.
 */
public final class a0_2 {
    public final ArrayList o = new ArrayList();
}
