/*
 * Precondition helpers that throw a bare exception when a check fails, plus a checked child lookup
 * on a ViewGroup.
 */
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

/**
 * Obfuscated precondition helpers of the other app version (as media3/Guava Preconditions): m = checkArgument,
 * r = checkState, t = checkStateNotNull; E(group, index) = the child at index (AndroidX ViewGroup.get).
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * A false expression throws IllegalArgumentException with no message. A true expression
     * returns without doing anything.
     */
    public static void m(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void r(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Returns the same reference it was given, so a null check can wrap an expression inline.
     */
    public static <T> T t(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    /** The child at index; throws IndexOutOfBoundsException when there is none. */
    public static View E(ViewGroup group, int index) {
        // getChildAt returns null for an index out of range instead of throwing. For index 5 in a
        // group of 3, the message reads "Index: 5, Size: 3".
        View child = group.getChildAt(index);
        if (child == null) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + group.getChildCount());
        }
        return child;
    }
}
