/*
 * The map is fetched through PrivateMembers once, when this class first loads, and must be a
 * HashMap or the cast throws.
 */
package com.airbnb.lottie;

import java.util.HashMap;

import app.motion.PrivateMembers;

/**
 * Obfuscated name of Lottie's composition factory in the other app version: a is its cache of
 * composition loads by key (the factory's own map).
 */
public final class n_2 {
    public static final HashMap a = (HashMap) PrivateMembers.getStatic(LottieCompositionFactory.class, "taskCache");

    private n_2() {
    }
}
