/*
 * Holds a mutable list c that starts empty; equals is not overridden, so instances compare by
 * identity in sets.
 */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/**
 * Obfuscated name of a transition effect of the other app version: the operations (in c) that
 * one transition runs for.
 */
public final class n_2 {
    public final List c = new ArrayList();
}
