/*
 * Holds a single mutable raw Map, which stays null until something assigns it.
 */
package i3;

import java.util.Map;

/**
 * Obfuscated name of Markwon's spans factory in the inlined builder (node type to span factory).
 */
public final class a_2 {
    public Map a;
}
